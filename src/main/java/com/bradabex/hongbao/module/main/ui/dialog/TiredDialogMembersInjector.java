/*
 * Dagger members injector for TiredDialog. It holds a TiredPresenter provider, and each
 * injectMembers call takes a presenter from it and passes it to
 * BaseDialogFragmentInjector.injectPresenter together with the dialog instance.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.TiredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiredDialogMembersInjector implements MembersInjector<TiredDialog> {
  private final Provider<TiredPresenter> presenterProvider;

  public TiredDialogMembersInjector(Provider<TiredPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TiredDialog> create(Provider<TiredPresenter> presenterProvider) {
    return new TiredDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TiredDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
