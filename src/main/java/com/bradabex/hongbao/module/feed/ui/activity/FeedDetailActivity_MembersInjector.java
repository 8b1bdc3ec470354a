/*
 * Fills a FeedDetailActivity's two presenter fields from two stored providers. create and the
 * constructor only keep the providers. Each injectMembers call asks both for a value, passes the
 * screen presenter to the shared injectPresenter helper, and writes the like presenter directly
 * into the activity.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.FeedDetailPresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailActivity_MembersInjector implements MembersInjector<FeedDetailActivity> {
  private final Provider<FeedDetailPresenter> presenterProvider;

  /**
   * Supplies the second presenter, kept apart from the screen presenter so the activity holds both
   * at once.
   */
  private final Provider<LikePresenter> likePresenterProvider;

  public FeedDetailActivity_MembersInjector(
      Provider<FeedDetailPresenter> presenterProvider,
      Provider<LikePresenter> likePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.likePresenterProvider = likePresenterProvider;
  }

  public static MembersInjector<FeedDetailActivity> create(
      Provider<FeedDetailPresenter> presenterProvider,
      Provider<LikePresenter> likePresenterProvider) {
    return new FeedDetailActivity_MembersInjector(presenterProvider, likePresenterProvider);
  }

  @Override
  public void injectMembers(FeedDetailActivity instance) {
    // The base presenter is assigned first, then the like presenter. Each get follows the
    // provider's own scoping.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
  }

  /**
   * A plain field write with no null check. Being static, it can be reused without an injector
   * instance.
   */
  public static void injectLikePresenter(FeedDetailActivity instance, LikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }
}
