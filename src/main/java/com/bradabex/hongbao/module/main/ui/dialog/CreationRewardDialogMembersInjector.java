/*
 * Injects two presenters into a CreationRewardDialog. The base presenter goes through
 * BaseDialogFragmentInjector, and a CodePresenter goes into mCodePresenter. Both providers are
 * passed in through create or the constructor and read once per injectMembers call.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.CreationRewardPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationRewardDialogMembersInjector implements MembersInjector<CreationRewardDialog> {
  private final Provider<CreationRewardPresenter> presenterProvider;

  private final Provider<CodePresenter> codePresenterProvider;

  public CreationRewardDialogMembersInjector(Provider<CreationRewardPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<CreationRewardDialog> create(
      Provider<CreationRewardPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    return new CreationRewardDialogMembersInjector(presenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(CreationRewardDialog instance) {
    // The base presenter is set first, then the CodePresenter. The two writes touch different
    // fields, so neither value depends on the other.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectCodePresenter(instance, codePresenterProvider.get());
  }

  /**
   * Public and static, so mCodePresenter can be set on its own without building this injector.
   */
  public static void injectCodePresenter(CreationRewardDialog instance, CodePresenter codePresenter) {
    instance.mCodePresenter = codePresenter;
  }
}
