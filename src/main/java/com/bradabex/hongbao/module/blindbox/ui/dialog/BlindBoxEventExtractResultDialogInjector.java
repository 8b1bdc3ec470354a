/*
 * Dagger members injector for BlindBoxEventExtractResultDialog. It holds a provider of the result
 * presenter, and on injectMembers it gives the dialog one presenter through the dialog base
 * helper.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractResultPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxEventExtractResultDialogInjector implements MembersInjector<BlindBoxEventExtractResultDialog> {
  private final Provider<BlindBoxEventExtractResultPresenter> presenterProvider;

  public BlindBoxEventExtractResultDialogInjector(Provider<BlindBoxEventExtractResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxEventExtractResultDialog> create(Provider<BlindBoxEventExtractResultPresenter> presenterProvider) {
    return new BlindBoxEventExtractResultDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxEventExtractResultDialog instance) {
    // The provider's get runs once per injected dialog, so how many presenter instances exist
    // depends on how that provider is bound.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
