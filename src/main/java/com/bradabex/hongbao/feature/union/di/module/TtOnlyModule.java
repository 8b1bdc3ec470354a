/*
 * Dagger module binding only the TtAdView handed to its constructor and TTAdModel as the
 * TtAdLoaderModel, with no code model and no other loader. Neither binding is scoped.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TtOnlyModule {

    private TtAdContract.TtAdView view;

    public TtOnlyModule(TtAdContract.TtAdView view) {
        this.view = view;
    }

    @Provides
    TtAdContract.TtAdView provideView (){
        return this.view;
    }

    @Provides
    TtAdContract.TtAdLoaderModel provideTtContract(TTAdModel model){
        return model;
    }

}
