/*
 * Binds BannerListContract to the view given at construction and to an injected BannerModel;
 * neither method carries a scope annotation, so Dagger calls them on each request.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BannerModule {

    private BannerListContract.View2 view;

    public BannerModule(BannerListContract.View2 view){
        this.view = view;
    }

    @Provides
    BannerListContract.View2 provideView(){
        return view;
    }

    @Provides
    BannerListContract.Model provideModel(BannerModel model){
        return model;
    }
}
