/*
 * Sets a CommunityFragment's presenter from a stored provider via
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.CommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityPresenter> presenterProvider;

  public CommunityFragment_MembersInjector(Provider<CommunityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the provider and does not call it.
   */
  public static MembersInjector<CommunityFragment> create(
      Provider<CommunityPresenter> presenterProvider) {
    return new CommunityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // The value from get() goes straight to the base helper with no checks here.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
