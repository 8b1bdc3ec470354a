/*
 * Dagger factory for PasswordContract.View2 that returns
 * ProfileEditModule.provideProfileEditService on each get(), throwing NullPointerException on
 * null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditServiceFactory implements Factory<PasswordContract.View2> {
  /**
   * The only input; the view is module state, so no Provider is taken.
   */
  private final ProfileEditModule module;

  public ProfileEditServiceFactory(ProfileEditModule module) {
    this.module = module;
  }

  public static ProfileEditServiceFactory create(ProfileEditModule module) {
    return new ProfileEditServiceFactory(module);
  }

  public static PasswordContract.View2 provideProfileEditService(ProfileEditModule instance) {
    return proxyProfileEditService(instance);
  }

  public static PasswordContract.View2 proxyProfileEditService(ProfileEditModule instance) {
    // If the module was given a null view, every call fails here instead of returning null.
    return Preconditions.checkNotNull(instance.provideProfileEditService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PasswordContract.View2 get() {
    return provideProfileEditService(module);
  }
}
