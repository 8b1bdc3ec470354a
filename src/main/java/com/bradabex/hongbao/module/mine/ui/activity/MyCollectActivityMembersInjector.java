/*
 * Feeds MyCollectActivity its presenter through Dagger's MembersInjector contract. The injector
 * holds one Provider for its lifetime, and create builds the same object as the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivityMembersInjector implements MembersInjector<MyCollectActivity> {

  private final Provider<MyCollectPresenter> provider;

  public MyCollectActivityMembersInjector(Provider<MyCollectPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyCollectActivity> create(Provider<MyCollectPresenter> provider) {
    return new MyCollectActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
      // Each injection asks the provider for a presenter and routes it through the base injector,
      // which stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
