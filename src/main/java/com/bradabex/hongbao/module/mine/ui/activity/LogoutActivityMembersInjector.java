/*
 * Supplies LogoutActivity with its presenter through Dagger's MembersInjector contract. One
 * Provider is held for the injector's lifetime, and create is a static shortcut for the
 * constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutActivityMembersInjector implements MembersInjector<LogoutActivity> {

  private final Provider<LogoutPresenter> provider;

  public LogoutActivityMembersInjector(Provider<LogoutPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LogoutActivity> create(Provider<LogoutPresenter> provider) {
    return new LogoutActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
      // Each injection asks the provider once and passes the result to the base injector, which
      // stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
