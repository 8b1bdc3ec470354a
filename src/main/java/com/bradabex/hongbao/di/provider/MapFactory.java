/*
 * Dagger factory for LocationContract.Model: get() resolves a MapModel from modelProvider and
 * routes it through MapModule.provideMapModel, which returns the same object, so the result is
 * whatever modelProvider yields. Because the MapModule bindings carry no scope annotation and this
 * class stores nothing, a new model per call is possible if modelProvider itself creates one each
 * time.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.module.main.model.MapModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFactory implements Factory<LocationContract.Model> {

    private final MapModule module;
    private final Provider<MapModel> modelProvider;

    public MapFactory(MapModule module, Provider<MapModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MapFactory create(MapModule module, Provider<MapModel> modelProvider) {
        return new MapFactory(module, modelProvider);
    }

    public static LocationContract.Model provideInstance(MapModule instance,
            Provider<MapModel> modelProvider) {
        return proxyProvideMap(instance, modelProvider.get());
    }

    public static LocationContract.Model proxyProvideMap(MapModule instance,
            MapModel mapModel) {
        return Preconditions.checkNotNull(instance.provideMapModel(mapModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
