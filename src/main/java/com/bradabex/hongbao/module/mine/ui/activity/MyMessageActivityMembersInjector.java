/*
 * Gives MyMessageActivity its presenter through Dagger's MembersInjector contract. The injector
 * keeps one Provider for its lifetime, and create is a static shortcut for the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivityMembersInjector implements MembersInjector<MyMessageActivity> {

  private final Provider<MyMessagePresenter> provider;

  public MyMessageActivityMembersInjector(Provider<MyMessagePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyMessageActivity> create(Provider<MyMessagePresenter> provider) {
    return new MyMessageActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
      // Asks the provider for a presenter on every call and routes it through the base injector,
      // which stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
