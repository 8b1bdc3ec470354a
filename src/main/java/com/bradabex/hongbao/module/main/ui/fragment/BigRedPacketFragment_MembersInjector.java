/*
 * Sets a BigRedPacketFragment's presenter by reading the stored provider and handing the value to
 * BaseDialogFragmentInjector.injectPresenter each time injectMembers runs.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.BigRedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigRedPacketFragment_MembersInjector implements MembersInjector<BigRedPacketFragment> {
  private final Provider<BigRedPacketPresenter> presenterProvider;

  public BigRedPacketFragment_MembersInjector(Provider<BigRedPacketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; no presenter is requested until injectMembers is called.
   */
  public static MembersInjector<BigRedPacketFragment> create(Provider<BigRedPacketPresenter> presenterProvider) {
    return new BigRedPacketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BigRedPacketFragment instance) {
    // One get() call per injection, so injecting the same fragment twice asks the provider twice.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
