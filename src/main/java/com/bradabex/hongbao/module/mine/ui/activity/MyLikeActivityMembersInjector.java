/*
 * Binds a presenter into MyLikeActivity through Dagger's MembersInjector contract. The single
 * Provider is fixed at construction, and the static create factory just calls the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeActivityMembersInjector implements MembersInjector<MyLikeActivity> {

  private final Provider<MyLikePresenter> provider;

  public MyLikeActivityMembersInjector(Provider<MyLikePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyLikeActivity> create(Provider<MyLikePresenter> provider) {
    return new MyLikeActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyLikeActivity instance) {
      // Each injection asks the provider once and passes the presenter to the base injector, which
      // stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
