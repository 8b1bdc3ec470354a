/*
 * Sets the presenter field on a BaseCommentDialogFragment for any presenter type P that extends
 * IPresenter, following Dagger's MembersInjector contract.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCommentDialogFragmentMembersInjector<P extends IPresenter> implements MembersInjector<BaseCommentDialogFragment<P>> {
  /**
   * injectMembers calls get() once per injection, so the provider's scope decides whether several
   * fragments share one presenter.
   */
  private final Provider<P> presenterProvider;

  public BaseCommentDialogFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseCommentDialogFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseCommentDialogFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseCommentDialogFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because this is static, it can be called without an injector instance. It writes the field
   * directly, so presenter must be visible from this package.
   */
  public static <P extends IPresenter> void injectPresenter(
      BaseCommentDialogFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
