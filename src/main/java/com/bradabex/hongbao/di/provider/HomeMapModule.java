/*
 * Dagger module for a fragment scope that binds HomeContract.HomeView to its constructor argument.
 * It also binds two model contracts, HomeContract.Model and BannerListContract.Model, to their
 * injected implementations.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract2.HomeContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.main.model.HomeMapModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeMapModule{

    private HomeContract.HomeView delegate;

    public HomeMapModule(HomeContract.HomeView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    HomeContract.HomeView provideHomeMapView() {
        return delegate;
    }

    @FragmentScope
    @Provides
    HomeContract.Model provideHomeMapModel(HomeMapModel model){
        return model;
    }

    @FragmentScope
    @Provides
    BannerListContract.Model provideBannerModel(BannerModel model){
        return model;
    }

}
