/*
 * Dagger module with the same four bindings as UnionAdModule: the UnionAdView given at
 * construction, plus CodeModel, GDTAdModel and TTAdModel in their contract roles. Unlike
 * UnionAdModule, it carries no scope annotation.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.GdtAdContract;
import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.GDTAdModel;
import com.bradabex.hongbao.module.union.model.TTAdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionAdFallbackModule {

    private UnionAdContract.UnionAdView view;

    public UnionAdFallbackModule(UnionAdContract.UnionAdView view) {
        this.view = view;
    }

    /**
     * These bindings are unscoped, so a component caches none of their results, and any reuse
     * comes from how the concrete models are bound.
     */
    @Provides
    UnionAdContract.UnionAdView provideView (){
        return this.view;
    }

    @Provides
    UnionAdContract.UnionAdModel provideCodeContract(CodeModel model){
        return model;
    }

    @Provides
    GdtAdContract.GdtAdLoaderModel provideGdtContract(GDTAdModel model){
        return model;
    }

    @Provides
    TtAdContract.TtAdLoaderModel provideTtContract(TTAdModel model){
        return model;
    }

}
