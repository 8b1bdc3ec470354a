/*
 * Supplies the view stored in AdDialogModule by calling getAdDialogPresenter on every get(). No
 * object is built, so each call returns whatever the module field holds.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDialogServiceFactory implements Factory<UnionAdDialogContract.View2> {
  private final AdDialogModule module;

  public AdDialogServiceFactory(AdDialogModule module) {
    this.module = module;
  }

  @Override
  public UnionAdDialogContract.View2 get() {
    return provideInstance(module);
  }

  public static AdDialogServiceFactory create(AdDialogModule module) {
    return new AdDialogServiceFactory(module);
  }

  public static UnionAdDialogContract.View2 provideInstance(AdDialogModule module) {
    return proxyProvideService(module);
  }

  public static UnionAdDialogContract.View2 proxyProvideService(AdDialogModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException with the
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.getAdDialogPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
