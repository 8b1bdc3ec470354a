/*
 * Dagger members injector for BlindBoxRuleDialog. It keeps a presenter provider and supplies the
 * dialog's presenter through the dialog base helper when injectMembers runs.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRulePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxRuleDialogInjector implements MembersInjector<BlindBoxRuleDialog> {
  private final Provider<BlindBoxRulePresenter> presenterProvider;

  public BlindBoxRuleDialogInjector(Provider<BlindBoxRulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxRuleDialog> create(Provider<BlindBoxRulePresenter> presenterProvider) {
    return new BlindBoxRuleDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxRuleDialog instance) {
    // The presenter is resolved lazily, on each injection, and handed to the base helper along
    // with the dialog.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
