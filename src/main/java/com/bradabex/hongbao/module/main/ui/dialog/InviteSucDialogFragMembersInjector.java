/*
 * Dagger members injector for InviteSucDialogFrag. On each injection it takes an
 * InviteSucDialogPresenter from its provider and lets BaseDialogFragmentInjector store it on the
 * fragment.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.InviteSucDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteSucDialogFragMembersInjector implements MembersInjector<InviteSucDialogFrag> {
  /**
   * Stored at construction; calling get() is deferred to injectMembers.
   */
  private final Provider<InviteSucDialogPresenter> presenterProvider;

  public InviteSucDialogFragMembersInjector(Provider<InviteSucDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteSucDialogFrag> create(
      Provider<InviteSucDialogPresenter> presenterProvider) {
    return new InviteSucDialogFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteSucDialogFrag instance) {
    // One get() per call; whether instances are shared depends on the provider's scope.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
