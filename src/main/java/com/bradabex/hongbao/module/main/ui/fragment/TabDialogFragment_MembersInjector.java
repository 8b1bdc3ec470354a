/*
 * Sets a TabDialogFragment's presenter through BaseDialogFragmentInjector.injectPresenter, using a
 * provider stored when the injector is built.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.TabDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDialogFragment_MembersInjector implements MembersInjector<TabDialogFragment> {
  private final Provider<TabDialogPresenter> presenterProvider;

  public TabDialogFragment_MembersInjector(Provider<TabDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that just stores the provider; no presenter exists yet.
   */
  public static MembersInjector<TabDialogFragment> create(
      Provider<TabDialogPresenter> presenterProvider) {
    return new TabDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabDialogFragment instance) {
    // The provider is read here, once per call, and the value is passed on unchecked.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
