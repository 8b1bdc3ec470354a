/*
 * Gives a CommunityDynamicFragment its presenter by passing the provider's value to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.CommunityDynamicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDynamicFragment_MembersInjector implements MembersInjector<CommunityDynamicFragment> {
  /**
   * Held for the injector's lifetime and asked for a value on every injectMembers call.
   */
  private final Provider<CommunityDynamicPresenter> presenterProvider;

  public CommunityDynamicFragment_MembersInjector(Provider<CommunityDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityDynamicFragment> create(
      Provider<CommunityDynamicPresenter> presenterProvider) {
    return new CommunityDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityDynamicFragment instance) {
    // Goes through the base fragment's injectMPresenter, unlike the dialog fragments in this
    // package, which use BaseDialogFragmentInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
