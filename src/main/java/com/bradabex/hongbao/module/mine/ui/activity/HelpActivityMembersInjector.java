/*
 * Fills a HelpActivity's presenter with a HelpPresenter taken from the provider held since
 * construction, by way of the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.HelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivityMembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> presenterProvider;

  public HelpActivityMembersInjector(Provider<HelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the constructor and does no other setup.
   */
  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> presenterProvider) {
    return new HelpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // One get() call is made for each injected activity.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
