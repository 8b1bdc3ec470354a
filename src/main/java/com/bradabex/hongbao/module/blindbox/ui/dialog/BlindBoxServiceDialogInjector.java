/*
 * Dagger members injector for BlindBoxServiceDialog. The provider given to create or the
 * constructor is consulted only inside injectMembers, which hands its presenter to the dialog base
 * helper.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxServicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxServiceDialogInjector implements MembersInjector<BlindBoxServiceDialog> {
  private final Provider<BlindBoxServicePresenter> presenterProvider;

  public BlindBoxServiceDialogInjector(Provider<BlindBoxServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxServiceDialog> create(Provider<BlindBoxServicePresenter> presenterProvider) {
    return new BlindBoxServiceDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxServiceDialog instance) {
    // A presenter is taken from the provider per injected dialog and paired with it here.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
