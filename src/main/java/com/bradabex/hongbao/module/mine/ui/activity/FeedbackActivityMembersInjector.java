/*
 * Gives a FeedbackActivity its FeedbackPresenter: injectMembers takes one from the provider stored
 * at construction and passes it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 反馈
 */
public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The provider is first called here, not when the injector is built.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
