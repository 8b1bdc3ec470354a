package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.ProfileEditPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets the presenter on a ProfileEditActivity through the base activity injector.
 */
public final class ProfileEditActivityMembersInjector implements g_2<ProfileEditActivity> {

  private final Provider<ProfileEditPresenter> provider;

  public ProfileEditActivityMembersInjector(Provider<ProfileEditPresenter> provider) {
    this.provider = provider;
  }

  public static g_2<ProfileEditActivity> create(Provider<ProfileEditPresenter> provider) {
    return new ProfileEditActivityMembersInjector(provider);
  }

  @Override
  public void a(ProfileEditActivity instance) {
      // A presenter is requested from the provider on every call, so the provider's scope decides
      // reuse.
      BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }

}
