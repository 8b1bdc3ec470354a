/*
 * Dagger module with two unscoped bindings: the LocationContract.View2 from its constructor, and
 * LocationContract.Model mapped to the injected MapModel. Without a scope, each request runs the
 * method again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.module.main.model.MapModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MapModule {

    private LocationContract.View2 view;

    public MapModule(LocationContract.View2 view) {
        this.view = view;
    }

    @Provides
    LocationContract.View2 provideView() {
        return view;
    }

    @Provides
    LocationContract.Model provideMapModel(MapModel mapModel) {
        return mapModel;
    }

}
