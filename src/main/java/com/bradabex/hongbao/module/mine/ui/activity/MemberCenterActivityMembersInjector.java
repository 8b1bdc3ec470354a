/*
 * Gives MemberCenterActivity its presenter through Dagger's MembersInjector contract. The injector
 * wraps a single Provider, and the static create factory is equivalent to calling the constructor
 * directly.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.MemberCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterActivityMembersInjector implements MembersInjector<MemberCenterActivity> {

  private final Provider<MemberCenterPresenter> provider;

  public MemberCenterActivityMembersInjector(Provider<MemberCenterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MemberCenterActivity> create(Provider<MemberCenterPresenter> provider) {
    return new MemberCenterActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MemberCenterActivity instance) {
      // Each call asks the provider for a presenter and delegates storing it to
      // BaseActivityMembersInjector, so the base activity holds the presenter field.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
