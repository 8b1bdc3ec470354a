/*
 * Dagger factory for PasswordContract.Model: get() resolves a ProfileEditModel from the stored
 * provider, passes it through ProfileEditModule.bindProfileEdit and returns it after a null check.
 * The static create and provide methods offer the same steps without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PasswordContract;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditPresenterFactory implements Factory<PasswordContract.Model> {
  private final ProfileEditModule module;

  /**
   * Asked for a model on each get(); the factory keeps no result between calls.
   */
  private final Provider<ProfileEditModel> modelProvider;

  public ProfileEditPresenterFactory(ProfileEditModule module,
      Provider<ProfileEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProfileEditPresenterFactory create(ProfileEditModule module,
      Provider<ProfileEditModel> modelProvider) {
    return new ProfileEditPresenterFactory(module, modelProvider);
  }

  public static PasswordContract.Model provideProfileEditPresenter(ProfileEditModule module,
      Provider<ProfileEditModel> model) {
    return proxyProfileEditPresenter(module, model.get());
  }

  public static PasswordContract.Model proxyProfileEditPresenter(ProfileEditModule instance,
      ProfileEditModel model) {
    // A null from the module turns into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindProfileEdit(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PasswordContract.Model get() {
    return provideProfileEditPresenter(module, modelProvider);
  }
}
