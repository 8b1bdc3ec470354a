/*
 * Gives a SleepReportActivity its SleepReportPresenter for Dagger. The provider passed to create
 * or the constructor is held, and each injectMembers call pulls one presenter from it and hands it
 * to the shared base activity injector.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.sleep.presenter.SleepReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepReportActivityMembersInjector implements MembersInjector<SleepReportActivity> {
  private final Provider<SleepReportPresenter> presenterProvider;

  public SleepReportActivityMembersInjector(Provider<SleepReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepReportActivity> create(
      Provider<SleepReportPresenter> presenterProvider) {
    return new SleepReportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepReportActivity instance) {
    // The presenter is fetched here rather than in the constructor, so the provider is only read
    // when an activity is actually injected.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
