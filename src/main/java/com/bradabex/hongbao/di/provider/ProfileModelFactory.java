/*
 * Supplies UserProfile.UserProfileModel. On each get() a ProfileMainModel comes from modelProvider
 * and goes through ProfileMainModule.bindModel, and the result is null-checked before it is
 * returned.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserProfile;
import com.bradabex.hongbao.module.main.model.ProfileMainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModelFactory implements Factory<UserProfile.UserProfileModel> {
  private final ProfileMainModule module;

  /**
   * Called once per get(). The factory itself caches nothing.
   */
  private final Provider<ProfileMainModel> modelProvider;

  public ProfileModelFactory(ProfileMainModule module, Provider<ProfileMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProfileModelFactory create(ProfileMainModule module, Provider<ProfileMainModel> modelProvider) {
    return new ProfileModelFactory(module, modelProvider);
  }

  public static UserProfile.UserProfileModel proxyProvideProfileModel(ProfileMainModule instance, ProfileMainModel model) {
    // checkNotNull throws NullPointerException with this message if bindModel returns null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserProfile.UserProfileModel provideProfileModel(ProfileMainModule instance, Provider<ProfileMainModel> modelProvider) {
    return proxyProvideProfileModel(instance, modelProvider.get());
  }

  @Override
  public UserProfile.UserProfileModel get() {
    return provideProfileModel(module, modelProvider);
  }
}
