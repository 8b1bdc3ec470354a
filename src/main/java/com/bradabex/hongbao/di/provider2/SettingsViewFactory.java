/*
 * Supplies UserTypeContract.View2 by reading FollowListModule.getFollowListView. get goes to
 * provide and then to proxyProvide, which throws NullPointerException if the view is null. The
 * module is the only state held, so every get asks it again.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory<UserTypeContract.View2> {
  private final FollowListModule module;

  public SettingsViewFactory(FollowListModule module) {
    this.module = module;
  }

  public static SettingsViewFactory create(FollowListModule module) {
    return new SettingsViewFactory(module);
  }

  public static UserTypeContract.View2 proxyProvide(FollowListModule instance) {
    // The static forms take the module directly, so a caller can resolve the view without building
    // this factory.
    return Preconditions.checkNotNull(instance.getFollowListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserTypeContract.View2 provide(FollowListModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public UserTypeContract.View2 get() {
    return provide(module);
  }
}
