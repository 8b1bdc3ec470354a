package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderPresenter;

import h.g_2;

import javax.inject.Provider;

public final class BlindBoxOrderActivity_MembersInjector implements g_2<BlindBoxOrderActivity> {
  private final Provider<BlindBoxOrderPresenter> presenterProvider;

  public BlindBoxOrderActivity_MembersInjector(
      Provider<BlindBoxOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<BlindBoxOrderActivity> create(
      Provider<BlindBoxOrderPresenter> presenterProvider) {
    return new BlindBoxOrderActivity_MembersInjector(presenterProvider);
  }

  /**
   * The field write itself happens in BaseActivityMembersInjector.injectPresenter; this class only
   * supplies the activity and the provider's current presenter.
   */
  @Override
  public void a(BlindBoxOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
