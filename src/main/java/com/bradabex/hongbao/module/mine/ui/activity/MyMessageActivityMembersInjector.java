package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MyMessagePresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a MyMessageActivity through the base activity injector.
 */
public final class MyMessageActivityMembersInjector implements g_2<MyMessageActivity> {

  private final Provider<MyMessagePresenter> provider;

  public MyMessageActivityMembersInjector(Provider<MyMessagePresenter> provider) {
    this.provider = provider;
  }

  public static g_2<MyMessageActivity> create(Provider<MyMessagePresenter> provider) {
    return new MyMessageActivityMembersInjector(provider);
  }

  @Override
  public void a(MyMessageActivity instance) {
      // provider.get() runs on each injection, so presenter reuse depends on the provider's scope.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
