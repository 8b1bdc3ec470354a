package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a MsgListActivity. Its presenter type comes from the main module's
 * package.
 */
public final class MsgListActivityMembersInjector implements g_2<MsgListActivity> {

  private final Provider<MsgListPresenter> provider;

  public MsgListActivityMembersInjector(Provider<MsgListPresenter> provider) {
    this.provider = provider;
  }

  public static g_2<MsgListActivity> create(Provider<MsgListPresenter> provider) {
    return new MsgListActivityMembersInjector(provider);
  }

  @Override
  public void a(MsgListActivity instance) {
      // provider.get() runs on each injection, so presenter reuse depends on the provider's scope.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
