/*
 * Sets the CommentMsgPresenter of a CommentMsgActivity by fetching one from the stored provider
 * whenever injectMembers runs and handing it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.CommentMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentMsgActivityMembersInjector implements MembersInjector<CommentMsgActivity> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<CommentMsgPresenter> presenterProvider;

  public CommentMsgActivityMembersInjector(Provider<CommentMsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentMsgActivity> create(
      Provider<CommentMsgPresenter> presenterProvider) {
    return new CommentMsgActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentMsgActivity instance) {
    // If the provider throws, injectPresenter is never reached and the activity gets no presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
