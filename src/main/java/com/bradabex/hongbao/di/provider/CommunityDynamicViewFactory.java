/*
 * Supplies CommunityUserContract.View2 from CommunityDynamicModule.getView, called anew on each
 * get(), with a null check in between.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityDynamicViewFactory implements Factory<CommunityUserContract.View2> {
  private final CommunityDynamicModule module;

  public CommunityDynamicViewFactory(CommunityDynamicModule module) {
    this.module = module;
  }

  public static CommunityDynamicViewFactory create(CommunityDynamicModule module) {
    return new CommunityDynamicViewFactory(module);
  }

  public static CommunityUserContract.View2 proxyProvideCommunityDynamicView(CommunityDynamicModule instance) {
    // Null is rejected here with a NullPointerException carrying this message, so a module without
    // a view fails at injection time.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityUserContract.View2 provideCommunityDynamicView(CommunityDynamicModule instance) {
    return proxyProvideCommunityDynamicView(instance);
  }

  @Override
  public CommunityUserContract.View2 get() {
    return provideCommunityDynamicView(module);
  }
}
