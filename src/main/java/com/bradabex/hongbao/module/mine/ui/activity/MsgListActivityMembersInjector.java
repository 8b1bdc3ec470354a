/*
 * Injects a MsgListPresenter, taken from the main module's presenter package, into MsgListActivity
 * through Dagger's MembersInjector contract. The single Provider is fixed at construction, and
 * create is a static shortcut.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgListActivityMembersInjector implements MembersInjector<MsgListActivity> {

  private final Provider<MsgListPresenter> provider;

  public MsgListActivityMembersInjector(Provider<MsgListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MsgListActivity> create(Provider<MsgListPresenter> provider) {
    return new MsgListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MsgListActivity instance) {
      // Asks the provider for a presenter on each injection and lets the base injector store it on
      // the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
