/*
 * Fragment-scoped bindings for UnionAdPage plus an ad loader model: the view is the constructor
 * argument, UnionAdPage.UnionAdPageModel is an injected SignDialogModel, and
 * TtAdContract.TtAdLoaderModel is an injected TTAdModel, so one fragment component holds one of
 * each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdPage;
import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.main.model.SignDialogModel;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignDialogModule {

    private UnionAdPage.UnionAdPageView view;

    public SignDialogModule(UnionAdPage.UnionAdPageView view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnionAdPage.UnionAdPageView provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    UnionAdPage.UnionAdPageModel provideModel(SignDialogModel model){
        return model;
    }

    /**
     * Dagger supplies the TTAdModel argument itself, so this module never constructs it.
     */
    @FragmentScope
    @Provides
    TtAdContract.TtAdLoaderModel provideAdModel(TTAdModel model){
        return model;
    }
}
