/*
 * Gives a SleepMakeMoneyActivity its SleepMakeMoneyPresenter for Dagger. create or the constructor
 * keeps the presenter provider, and each injectMembers call takes one presenter from it and stores
 * it on the activity through BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.sleep.presenter.SleepMakeMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepMakeMoneyActivityMembersInjector implements MembersInjector<SleepMakeMoneyActivity> {
  private final Provider<SleepMakeMoneyPresenter> presenterProvider;

  public SleepMakeMoneyActivityMembersInjector(Provider<SleepMakeMoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepMakeMoneyActivity> create(
      Provider<SleepMakeMoneyPresenter> presenterProvider) {
    return new SleepMakeMoneyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepMakeMoneyActivity instance) {
    // The provider is read at injection time, so whether activities share one presenter depends on
    // the provider's scope.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
