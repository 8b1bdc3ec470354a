/*
 * Dagger members injector for BlindBoxAffirmDialog. It keeps a presenter provider, and
 * injectMembers passes one presenter to the bottom-dialog base helper together with the dialog.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import com.bradabex.hongbao.app.base.BaseBottomDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAffirmPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlindBoxAffirmDialogInjector implements MembersInjector<BlindBoxAffirmDialog> {
  private final Provider<BlindBoxAffirmPresenter> presenterProvider;

  public BlindBoxAffirmDialogInjector(Provider<BlindBoxAffirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxAffirmDialog> create(Provider<BlindBoxAffirmPresenter> presenterProvider) {
    return new BlindBoxAffirmDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxAffirmDialog instance) {
    // The provider is read on each call rather than in the constructor, so the presenter is
    // resolved only when a dialog is injected.
    BaseBottomDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
