/*
 * Hands MyFansActivity its presenter through Dagger's MembersInjector contract. A single Provider
 * is captured at construction, and the static create factory just wraps the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivityMembersInjector implements MembersInjector<MyFansActivity> {

  private final Provider<MyFansPresenter> provider;

  public MyFansActivityMembersInjector(Provider<MyFansPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyFansActivity> create(Provider<MyFansPresenter> provider) {
    return new MyFansActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
      // Asks the provider on every call and passes the presenter to the base injector, which
      // stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
