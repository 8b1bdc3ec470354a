/*
 * Dagger module for the ad screen. It binds the UnionAdView passed to its constructor and exposes
 * CodeModel, GDTAdModel and TTAdModel as the UnionAdModel, GdtAdLoaderModel and TtAdLoaderModel
 * roles.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.GdtAdContract;
import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.GDTAdModel;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionAdModule {

    private UnionAdContract.UnionAdView view;

    public UnionAdModule(UnionAdContract.UnionAdView view) {
        this.view = view;
    }

    /**
     * Every binding here carries FragmentScope, so a component of that scope keeps the first
     * instance of each binding for the component's lifetime.
     */
    @FragmentScope
    @Provides
    UnionAdContract.UnionAdView provideView (){
        return this.view;
    }

    @FragmentScope
    @Provides
    UnionAdContract.UnionAdModel provideCodeContract(CodeModel model){
        return model;
    }

    @FragmentScope
    @Provides
    GdtAdContract.GdtAdLoaderModel provideGdtContract(GDTAdModel model){
        return model;
    }

    @FragmentScope
    @Provides
    TtAdContract.TtAdLoaderModel provideTtContract(TTAdModel model){
        return model;
    }

}
