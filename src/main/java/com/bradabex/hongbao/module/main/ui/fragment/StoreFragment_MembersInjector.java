/*
 * Sets a StoreFragment's presenter from a stored provider through
 * BaseFragment_MembersInjector.injectMPresenter each time injectMembers runs.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.StorePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StorePresenter> presenterProvider;

  public StoreFragment_MembersInjector(Provider<StorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers.
   */
  public static MembersInjector<StoreFragment> create(
      Provider<StorePresenter> presenterProvider) {
    return new StoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    // Passes the provider's value on without checks of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
