/*
 * Binds a like-video presenter into LikeVideoActivity through Dagger's MembersInjector contract.
 * The injector keeps one Provider for its whole life, and the static create factory and the
 * constructor build the same object.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.LikeVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeVideoActivityMembersInjector implements MembersInjector<LikeVideoActivity> {

  private final Provider<LikeVideoPresenter> provider;

  public LikeVideoActivityMembersInjector(Provider<LikeVideoPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LikeVideoActivity> create(Provider<LikeVideoPresenter> provider) {
    return new LikeVideoActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(LikeVideoActivity instance) {
      // Asks the provider for a presenter on every call and hands it to the shared base injector,
      // which stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
