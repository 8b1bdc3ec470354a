/*
 * Dagger factory for LocationContract.View2 that returns MapModule.provideView(), which is the
 * view object passed to the MapModule constructor, on every get().
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMapViewFactory implements Factory<LocationContract.View2> {

    private final MapModule module;

    public ProvideMapViewFactory(MapModule module) {
        this.module = module;
    }

    public static ProvideMapViewFactory create(MapModule module) {
        return new ProvideMapViewFactory(module);
    }

    public static LocationContract.View2 provideInstance(MapModule instance) {
        return proxyProvideMapView(instance);
    }

    public static LocationContract.View2 proxyProvideMapView(MapModule instance) {
        // If MapModule was built with a null view, this throws NullPointerException with the
        // message below instead of injecting null.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationContract.View2 get() {
        return provideInstance(module);
    }

}
