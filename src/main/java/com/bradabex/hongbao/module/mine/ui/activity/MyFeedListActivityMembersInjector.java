/*
 * Injects the feed-list presenter into MyFeedListActivity through Dagger's MembersInjector
 * contract. The injector keeps one Provider for its lifetime, and create is the static equivalent
 * of the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyFeedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedListActivityMembersInjector implements MembersInjector<MyFeedListActivity> {

  private final Provider<MyFeedListPresenter> provider;

  public MyFeedListActivityMembersInjector(Provider<MyFeedListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyFeedListActivity> create(Provider<MyFeedListPresenter> provider) {
    return new MyFeedListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyFeedListActivity instance) {
      // Each call asks the provider for a presenter and delegates storing it to
      // BaseActivityMembersInjector, so the presenter sits in the base activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
