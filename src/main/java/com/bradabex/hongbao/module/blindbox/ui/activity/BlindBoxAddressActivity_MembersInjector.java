package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddressPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Same shape as the other blind-box injectors, for BlindBoxAddressActivity: stores the presenter
 * provider and defers the get() to injection time.
 */
public final class BlindBoxAddressActivity_MembersInjector implements g_2<BlindBoxAddressActivity> {
  private final Provider<BlindBoxAddressPresenter> presenterProvider;

  public BlindBoxAddressActivity_MembersInjector(
      Provider<BlindBoxAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<BlindBoxAddressActivity> create(
      Provider<BlindBoxAddressPresenter> presenterProvider) {
    return new BlindBoxAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(BlindBoxAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
