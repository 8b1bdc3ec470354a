/*
 * Connects a BlindBoxGoodsDetailActivity to its BlindBoxGoodsDetailPresenter for Dagger, asking a
 * provider for the presenter when injectMembers is called.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxGoodsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxGoodsDetailActivity_MembersInjector implements MembersInjector<BlindBoxGoodsDetailActivity> {
  /**
   * Only source of the presenter; it is queried once per injection, never during construction.
   */
  private final Provider<BlindBoxGoodsDetailPresenter> presenterProvider;

  public BlindBoxGoodsDetailActivity_MembersInjector(
      Provider<BlindBoxGoodsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxGoodsDetailActivity> create(
      Provider<BlindBoxGoodsDetailPresenter> presenterProvider) {
    return new BlindBoxGoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxGoodsDetailActivity instance) {
    // The shared BaseActivityMembersInjector helper receives the activity plus the presenter
    // fetched here, so this injector only sources the value.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
