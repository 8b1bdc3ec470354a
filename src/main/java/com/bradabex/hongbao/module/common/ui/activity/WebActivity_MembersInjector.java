/*
 * Dagger members injector for WebActivity. On each injectMembers call it takes one WebPresenter
 * from its provider and passes it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.common.presenter.WebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebPresenter> presenterProvider;

  public WebActivity_MembersInjector(Provider<WebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<WebActivity> create(
      Provider<WebPresenter> presenterProvider) {
    return new WebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
