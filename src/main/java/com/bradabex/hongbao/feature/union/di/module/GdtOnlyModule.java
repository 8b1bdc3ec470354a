/*
 * Dagger module binding only the GdtAdView handed to its constructor and GDTAdModel as the
 * GdtAdLoaderModel, with no code model and no other loader. Neither binding is scoped.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.GdtAdContract;
import com.bradabex.hongbao.module.union.model.GDTAdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GdtOnlyModule {

    private GdtAdContract.GdtAdView view;

    public GdtOnlyModule(GdtAdContract.GdtAdView view) {
        this.view = view;
    }

    @Provides
    GdtAdContract.GdtAdView provideView (){
        return this.view;
    }

    @Provides
    GdtAdContract.GdtAdLoaderModel provideGdtContract(GDTAdModel model){
        return model;
    }

}
