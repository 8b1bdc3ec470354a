/*
 * Dagger members injector for BlindBoxBannerDialog. The provider is stored at construction or
 * through create, and is read only when injectMembers runs.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBannerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxBannerDialogInjector implements MembersInjector<BlindBoxBannerDialog> {
  private final Provider<BlindBoxBannerPresenter> presenterProvider;

  public BlindBoxBannerDialogInjector(Provider<BlindBoxBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxBannerDialog> create(Provider<BlindBoxBannerPresenter> presenterProvider) {
    return new BlindBoxBannerDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxBannerDialog instance) {
    // Every injection fetches a presenter from the provider and hands it, with the dialog, to the
    // dialog base helper.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
