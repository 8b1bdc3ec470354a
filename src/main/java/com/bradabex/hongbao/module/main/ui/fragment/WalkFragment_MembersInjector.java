/*
 * Sets a WalkFragment's WalkPresenter through BaseFragment_MembersInjector.injectMPresenter,
 * reading the stored provider each time injectMembers runs.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.WalkPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkFragment_MembersInjector implements MembersInjector<WalkFragment> {
  private final Provider<WalkPresenter> presenterProvider;

  public WalkFragment_MembersInjector(Provider<WalkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the provider; the presenter is fetched later.
   */
  public static MembersInjector<WalkFragment> create(Provider<WalkPresenter> presenterProvider) {
    return new WalkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalkFragment instance) {
    // One get() per call; repeated injection replaces the previous presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
