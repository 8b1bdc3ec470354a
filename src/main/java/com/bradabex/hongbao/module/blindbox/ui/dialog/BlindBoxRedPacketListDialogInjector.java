/*
 * Dagger members injector for BlindBoxRedPacketListDialog. create wraps the provider, and
 * injectMembers resolves a presenter and passes it, with the dialog, to the dialog base helper.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxRedPacketListDialogInjector implements MembersInjector<BlindBoxRedPacketListDialog> {
  private final Provider<BlindBoxRedPacketListPresenter> presenterProvider;

  public BlindBoxRedPacketListDialogInjector(Provider<BlindBoxRedPacketListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxRedPacketListDialog> create(Provider<BlindBoxRedPacketListPresenter> presenterProvider) {
    return new BlindBoxRedPacketListDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxRedPacketListDialog instance) {
    // Each call draws a presenter from the provider. The helper used here belongs to the plain
    // dialog base, not the bottom one.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
