/*
 * Dagger members injector for MyCashFragment. It keeps a provider of MyCashPresenter, and on each
 * injectMembers call it takes one presenter from that provider and passes it, with the fragment,
 * to the base fragment injector's injectMPresenter.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.module.mine.presenter.MyCashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCashFragment_MembersInjector implements MembersInjector<MyCashFragment> {
  private final Provider<MyCashPresenter> presenterProvider;

  public MyCashFragment_MembersInjector(Provider<MyCashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCashFragment> create(Provider<MyCashPresenter> presenterProvider) {
    return new MyCashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCashFragment instance) {
    // get() runs on every injection, so whether a fragment gets a new or shared presenter depends
    // on the provider's scope.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
