/*
 * Supplies UserProfile.UserProfileView from ProfileMainModule.getView, re-queried on each get()
 * and checked for null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory<UserProfile.UserProfileView> {
  private final ProfileMainModule module;

  public ProfileViewFactory(ProfileMainModule module) {
    this.module = module;
  }

  public static ProfileViewFactory create(ProfileMainModule module) {
    return new ProfileViewFactory(module);
  }

  public static UserProfile.UserProfileView proxyProvideProfileView(ProfileMainModule instance) {
    // A null view ends here as a NullPointerException with this message, not as a null injection.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public static entry that takes a module directly, so the lookup can run without a factory
   * instance.
   */
  public static UserProfile.UserProfileView provideProfileView(ProfileMainModule instance) {
    return proxyProvideProfileView(instance);
  }

  @Override
  public UserProfile.UserProfileView get() {
    return provideProfileView(module);
  }
}
