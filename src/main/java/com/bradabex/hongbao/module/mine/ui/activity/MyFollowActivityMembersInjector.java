/*
 * Supplies MyFollowActivity with its presenter through Dagger's MembersInjector contract. The
 * injector holds one Provider for its lifetime, and create builds the same object as the
 * constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivityMembersInjector implements MembersInjector<MyFollowActivity> {

  private final Provider<MyFollowPresenter> provider;

  public MyFollowActivityMembersInjector(Provider<MyFollowPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyFollowActivity> create(Provider<MyFollowPresenter> provider) {
    return new MyFollowActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
      // Asks the provider for a presenter on every injection and lets the base injector store it
      // on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
