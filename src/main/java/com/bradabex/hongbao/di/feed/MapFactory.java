/*
 * The binding targets LocationContract.Model from the contract2 package, which is a different type
 * from the LocationContract.Model that SearchLocationFactory supplies. MapModule also backs
 * NewFeedFactory and NewFeedRepoFactory.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.main.model.MapModel;
import com.bradabex.hongbao.contract2.LocationContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LocationContract.Model by asking modelProvider for a MapModel on each get() and passing it
 * through MapModule.
 */
public final class MapFactory implements Factory<LocationContract.Model> {
  private final MapModule module;

  private final Provider<MapModel> modelProvider;

  public MapFactory(MapModule module, Provider<MapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MapFactory create(MapModule module, Provider<MapModel> modelProvider) {
    return new MapFactory(module, modelProvider);
  }

  public static LocationContract.Model provideInstance(MapModule module, Provider<MapModel> modelProvider) {
    // The model is taken from the provider before MapModule.provideMap is called, and is taken
    // again on each call.
    return proxyProvideMap(module, modelProvider.get());
  }

  public static LocationContract.Model proxyProvideMap(MapModule instance, MapModel model) {
    // Throws NullPointerException with the quoted message instead of returning null.
    return Preconditions.checkNotNull(instance.provideMap(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
