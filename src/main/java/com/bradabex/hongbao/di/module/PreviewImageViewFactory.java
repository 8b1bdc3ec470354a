/*
 * Supplies ActivityContract.ActivityView by reading the view held in a PreviewImageModule through
 * provideView. Each get() returns whatever view the module was built with, and a module built with
 * null makes every call throw at the not-null check.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.ActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewImageViewFactory implements Factory<ActivityContract.ActivityView> {
  private final PreviewImageModule module;

  public PreviewImageViewFactory(PreviewImageModule module) {
    this.module = module;
  }

  @Override
  public ActivityContract.ActivityView get() {
    return provideInstance(module);
  }

  public static PreviewImageViewFactory create(PreviewImageModule module) {
    return new PreviewImageViewFactory(module);
  }

  public static ActivityContract.ActivityView provideInstance(PreviewImageModule module) {
    return proxyProvideView(module);
  }

  /**
   * No provider is needed because the view comes from module state, not from another binding.
   */
  public static ActivityContract.ActivityView proxyProvideView(PreviewImageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
