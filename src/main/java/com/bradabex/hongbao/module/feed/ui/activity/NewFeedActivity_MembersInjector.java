/*
 * Sets a NewFeedActivity's presenter from one stored provider. create and the constructor only
 * keep the provider. Each injectMembers call asks it for a value and passes that to the shared
 * BaseActivityMembersInjector.injectPresenter helper.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeedActivity_MembersInjector implements MembersInjector<NewFeedActivity> {
  private final Provider<NewFeedPresenter> presenterProvider;

  public NewFeedActivity_MembersInjector(Provider<NewFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewFeedActivity> create(
      Provider<NewFeedPresenter> presenterProvider) {
    return new NewFeedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewFeedActivity instance) {
    // This is how the NewFeedActivity presenter used by onSubmitClick gets set.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
