/*
 * Fills two presenters on a CommonDialogFragment: the CommonDialogPresenter through
 * BaseDialogFragmentInjector, and a CodePresenter written straight into its codePresenter field.
 * Both providers are stored at construction and read on each injectMembers call.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.CommonDialogPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDialogFragment_MembersInjector implements MembersInjector<CommonDialogFragment> {
  private final Provider<CommonDialogPresenter> presenterProvider;

  private final Provider<CodePresenter> codePresenterProvider;

  public CommonDialogFragment_MembersInjector(Provider<CommonDialogPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<CommonDialogFragment> create(
      Provider<CommonDialogPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    return new CommonDialogFragment_MembersInjector(presenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(CommonDialogFragment instance) {
    // The base presenter is set before codePresenter; each provider's get() is called once per
    // injection.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectCodePresenter(instance, codePresenterProvider.get());
  }

  /**
   * Public and static so a single CodePresenter can be set without an injector instance; it writes
   * the argument as given, null included.
   */
  public static void injectCodePresenter(CommonDialogFragment instance,
      CodePresenter codePresenter) {
    instance.codePresenter = codePresenter;
  }
}
