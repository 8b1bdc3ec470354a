/*
 * Supplies PersonalCenterActivity with its presenter through Dagger's MembersInjector contract.
 * The injector wraps a single Provider fixed at construction, and the static create factory is
 * equivalent to calling the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.PersonalCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterActivityMembersInjector implements MembersInjector<PersonalCenterActivity> {

  private final Provider<PersonalCenterPresenter> provider;

  public PersonalCenterActivityMembersInjector(Provider<PersonalCenterPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PersonalCenterActivity> create(Provider<PersonalCenterPresenter> provider) {
    return new PersonalCenterActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
      // Asks the provider for a presenter on every injection and lets the shared base injector
      // store it, so the base activity holds the presenter.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
