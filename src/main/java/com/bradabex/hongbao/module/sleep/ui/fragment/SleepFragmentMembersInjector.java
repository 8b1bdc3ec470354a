/*
 * Gives a SleepFragment its SleepPresenter for Dagger. The provider from create or the constructor
 * is held, and each injectMembers call takes one presenter from it and stores it through the base
 * fragment injector's injectMPresenter.
 */
package com.bradabex.hongbao.module.sleep.ui.fragment;

import com.bradabex.hongbao.module.sleep.presenter.SleepPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepFragmentMembersInjector implements MembersInjector<SleepFragment> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepFragmentMembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepFragment> create(
      Provider<SleepPresenter> presenterProvider) {
    return new SleepFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepFragment instance) {
    // The provider is read once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
