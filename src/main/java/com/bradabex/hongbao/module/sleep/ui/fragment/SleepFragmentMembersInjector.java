package com.bradabex.hongbao.module.sleep.ui.fragment;

import com.bradabex.hongbao.module.sleep.presenter.SleepPresenter;
import com.jess.arms.base.e_2;

import h.g_2;

import javax.inject.Provider;

/**
 * Passes a presenter from the provider to e_2.a for each SleepFragment injected.
 */
public final class SleepFragmentMembersInjector implements g_2<SleepFragment> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepFragmentMembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<SleepFragment> create(
      Provider<SleepPresenter> presenterProvider) {
    return new SleepFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(SleepFragment instance) {
    // The provider is read on each injection, not when this injector is built.
    e_2.a(instance, presenterProvider.get());
  }
}
