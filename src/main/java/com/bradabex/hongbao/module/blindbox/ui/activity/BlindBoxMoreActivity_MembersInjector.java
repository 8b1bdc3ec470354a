package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxMorePresenter;

import h.g_2;

import javax.inject.Provider;

public final class BlindBoxMoreActivity_MembersInjector implements g_2<BlindBoxMoreActivity> {
  private final Provider<BlindBoxMorePresenter> presenterProvider;

  public BlindBoxMoreActivity_MembersInjector(
      Provider<BlindBoxMorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; both only keep the provider and fetch
   * nothing until a presenter is injected.
   */
  public static g_2<BlindBoxMoreActivity> create(
      Provider<BlindBoxMorePresenter> presenterProvider) {
    return new BlindBoxMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(BlindBoxMoreActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
