/*
 * Fills a FeedRenewActivity with two presenters taken from two stored providers. One is the renew
 * presenter, set as the screen presenter through BaseActivityMembersInjector.injectPresenter. The
 * other is a NewFeedPresenter written into its own field. The providers are only held until
 * injectMembers runs, which asks each of them for one value.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.FeedRenewPresenter;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRenewActivity_MembersInjector implements MembersInjector<FeedRenewActivity> {
  private final Provider<FeedRenewPresenter> presenterProvider;

  /**
   * A second presenter type, the same one NewFeedActivity uses as its screen presenter, reached
   * here through a separate field.
   */
  private final Provider<NewFeedPresenter> newFeedPresenterProvider;

  public FeedRenewActivity_MembersInjector(
      Provider<FeedRenewPresenter> presenterProvider,
      Provider<NewFeedPresenter> newFeedPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.newFeedPresenterProvider = newFeedPresenterProvider;
  }

  public static MembersInjector<FeedRenewActivity> create(
      Provider<FeedRenewPresenter> presenterProvider,
      Provider<NewFeedPresenter> newFeedPresenterProvider) {
    return new FeedRenewActivity_MembersInjector(presenterProvider, newFeedPresenterProvider);
  }

  @Override
  public void injectMembers(FeedRenewActivity instance) {
    // The screen presenter is assigned before the extra one. Each get call follows that provider's
    // scoping.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNewFeedPresenter(instance, newFeedPresenterProvider.get());
  }

  /**
   * Stores the value directly in the package-private field with no null check, so null is kept as
   * given.
   */
  public static void injectNewFeedPresenter(FeedRenewActivity instance,
      NewFeedPresenter newFeedPresenter) {
    instance.newFeedPresenter = newFeedPresenter;
  }
}
