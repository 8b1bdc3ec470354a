/*
 * Dagger members injector for BlindBoxEventExtractDialog. create and the constructor only store
 * the provider, and injectMembers later pairs the dialog with a presenter from it.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxEventExtractDialogInjector implements MembersInjector<BlindBoxEventExtractDialog> {
  private final Provider<BlindBoxEventExtractPresenter> presenterProvider;

  public BlindBoxEventExtractDialogInjector(Provider<BlindBoxEventExtractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxEventExtractDialog> create(Provider<BlindBoxEventExtractPresenter> presenterProvider) {
    return new BlindBoxEventExtractDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxEventExtractDialog instance) {
    // The presenter is obtained here, at injection time, and is passed to the plain dialog base
    // helper rather than the bottom-dialog one.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
