/*
 * Injects two presenters into a GuessIdiomLargeRewardDialog. A GuessIdiomLargeRewardPresenter goes
 * through BaseDialogFragmentInjector, and a CodePresenter goes into the dialog's codePresenter
 * field. The providers are given to create or the constructor and are read only inside
 * injectMembers.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomLargeRewardPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomLargeRewardDialogMembersInjector implements MembersInjector<GuessIdiomLargeRewardDialog> {
  private final Provider<GuessIdiomLargeRewardPresenter> presenterProvider;

  /**
   * Independent of presenterProvider; each injection calls get() on both providers, one after the
   * other.
   */
  private final Provider<CodePresenter> codePresenterProvider;

  public GuessIdiomLargeRewardDialogMembersInjector(
      Provider<GuessIdiomLargeRewardPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<GuessIdiomLargeRewardDialog> create(
      Provider<GuessIdiomLargeRewardPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    return new GuessIdiomLargeRewardDialogMembersInjector(presenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(GuessIdiomLargeRewardDialog instance) {
    // Both fields are set in the same call, base presenter first, so one injection leaves the
    // dialog with both presenters.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectCodePresenter(instance, codePresenterProvider.get());
  }

  /**
   * Static, and writes codePresenter directly, so the field must be reachable from this package.
   */
  public static void injectCodePresenter(GuessIdiomLargeRewardDialog instance,
      CodePresenter codePresenter) {
    instance.codePresenter = codePresenter;
  }
}
