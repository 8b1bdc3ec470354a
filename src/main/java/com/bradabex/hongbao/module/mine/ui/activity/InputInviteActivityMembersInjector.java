/*
 * Injects an InputInvitePresenter into an InputInviteActivity: each injectMembers call asks the
 * stored provider for a presenter and sends it, with the activity, to the shared base-activity
 * injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.InputInvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInviteActivityMembersInjector implements MembersInjector<InputInviteActivity> {
  private final Provider<InputInvitePresenter> presenterProvider;

  public InputInviteActivityMembersInjector(Provider<InputInvitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<InputInviteActivity> create(
      Provider<InputInvitePresenter> presenterProvider) {
    return new InputInviteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputInviteActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
