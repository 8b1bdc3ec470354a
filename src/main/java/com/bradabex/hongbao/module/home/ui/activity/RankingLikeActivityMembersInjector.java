/*
 * Gives a RankingLikeActivity its presenter. injectMembers takes one RankingLikePresenter from the
 * provider and passes it to BaseActivityMembersInjector.injectPresenter, which writes it into the
 * activity.
 */
package com.bradabex.hongbao.module.home.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.home.presenter.RankingLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingLikeActivityMembersInjector implements MembersInjector<RankingLikeActivity> {
  private final Provider<RankingLikePresenter> presenterProvider;

  public RankingLikeActivityMembersInjector(Provider<RankingLikePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingLikeActivity> create(
      Provider<RankingLikePresenter> presenterProvider) {
    return new RankingLikeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankingLikeActivity instance) {
    // The provider is read once per call, so injecting twice may yield a different presenter
    // depending on the provider's scope.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
