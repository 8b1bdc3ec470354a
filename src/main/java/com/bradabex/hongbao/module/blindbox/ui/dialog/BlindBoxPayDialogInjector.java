/*
 * Dagger members injector for BlindBoxPayDialog. It stores a presenter provider and, on
 * injectMembers, assigns a presenter through the bottom-dialog base helper.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseBottomDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxPayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxPayDialogInjector implements MembersInjector<BlindBoxPayDialog> {
  private final Provider<BlindBoxPayPresenter> presenterProvider;

  public BlindBoxPayDialogInjector(Provider<BlindBoxPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxPayDialog> create(Provider<BlindBoxPayPresenter> presenterProvider) {
    return new BlindBoxPayDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxPayDialog instance) {
    // The presenter is fetched from the provider at this point, never during construction, and is
    // paired with the given dialog.
    BaseBottomDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
