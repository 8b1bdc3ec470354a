package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MemberCenterPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a MemberCenterActivity through the base activity injector.
 */
public final class MemberCenterActivityMembersInjector implements g_2<MemberCenterActivity> {

  private final Provider<MemberCenterPresenter> provider;

  public MemberCenterActivityMembersInjector(Provider<MemberCenterPresenter> provider) {
    this.provider = provider;
  }

  public static g_2<MemberCenterActivity> create(Provider<MemberCenterPresenter> provider) {
    return new MemberCenterActivityMembersInjector(provider);
  }

  @Override
  public void a(MemberCenterActivity instance) {
      // provider.get() runs on each injection, so whether instances are shared depends on the
      // provider's scope.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
