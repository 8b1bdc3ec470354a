/*
 * Injects the CommentDetailsPresenter into a CommentDetailsFragment by delegating to
 * BaseCommentDialogFragmentMembersInjector, so the actual field write lives with that base
 * injector.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.CommentDetailsPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.BaseCommentDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailsFragment_MembersInjector implements MembersInjector<CommentDetailsFragment> {
  /**
   * Kept for the injector's lifetime; the constructor and create only store it.
   */
  private final Provider<CommentDetailsPresenter> presenterProvider;

  public CommentDetailsFragment_MembersInjector(Provider<CommentDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDetailsFragment> create(
      Provider<CommentDetailsPresenter> presenterProvider) {
    return new CommentDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailsFragment instance) {
    // get() runs at injection time, so obtaining the presenter waits until a fragment instance is
    // being filled.
    BaseCommentDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
