/*
 * Provides a PublishAddLocationContract.PlaceView taken from
 * PublishLocationModule.providePublishLocationView(), with get() going through provideInstance to
 * proxyProvide. The module type is PublishLocationModule even though the factory is named after
 * PublishAddLocation.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishAddLocationContract.PlaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishAddLocationContractFactory implements Factory<PlaceView> {
  private final PublishLocationModule module;

  public PublishAddLocationContractFactory(PublishLocationModule module) {
    this.module = module;
  }

  @Override
  public PlaceView get() {
    return provideInstance(module);
  }

  public static PublishAddLocationContractFactory create(PublishLocationModule module) {
    return new PublishAddLocationContractFactory(module);
  }

  public static PlaceView provideInstance(PublishLocationModule module) {
    return proxyProvide(module);
  }

  public static PlaceView proxyProvide(PublishLocationModule instance) {
    // A null from the module becomes a NullPointerException with this message; the factory keeps
    // no copy of the view.
    return Preconditions.checkNotNull(instance.providePublishLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
