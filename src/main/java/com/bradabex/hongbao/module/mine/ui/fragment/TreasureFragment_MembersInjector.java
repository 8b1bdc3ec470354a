/*
 * Dagger members injector for TreasureFragment. It stores a TreasurePresenter provider, and
 * injectMembers gets one presenter per call and passes it with the fragment to the base fragment
 * injector's injectMPresenter.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.module.mine.presenter.TreasurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureFragment_MembersInjector implements MembersInjector<TreasureFragment> {
  private final Provider<TreasurePresenter> presenterProvider;

  public TreasureFragment_MembersInjector(Provider<TreasurePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TreasureFragment> create(
      Provider<TreasurePresenter> presenterProvider) {
    return new TreasureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TreasureFragment instance) {
    // Runs the provider on each injection; a scoped provider makes repeated injections share one
    // presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
