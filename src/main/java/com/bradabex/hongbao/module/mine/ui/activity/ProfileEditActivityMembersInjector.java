/*
 * Binds the profile-edit presenter into ProfileEditActivity through Dagger's MembersInjector
 * contract. The injector keeps one Provider for its lifetime, and create is the static equivalent
 * of the constructor.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.ProfileEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivityMembersInjector implements MembersInjector<ProfileEditActivity> {

  private final Provider<ProfileEditPresenter> provider;

  public ProfileEditActivityMembersInjector(Provider<ProfileEditPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ProfileEditActivity> create(Provider<ProfileEditPresenter> provider) {
    return new ProfileEditActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
      // Each call asks the provider for a presenter and hands it to BaseActivityMembersInjector,
      // which stores it on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
