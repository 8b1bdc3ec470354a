/*
 * Fragment-scoped ResponseActionContract bindings: provideView returns the view given to the
 * constructor and provideModel exposes an injected ScripInfoModel, so a fragment component shares
 * one of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.bradabex.hongbao.module.main.model.ScripInfoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ScripInfoModule {

    private ResponseActionContract.View2 view;

    public ScripInfoModule(ResponseActionContract.View2 view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    ResponseActionContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    ResponseActionContract.Model provideModel(ScripInfoModel model){
        return model;
    }
}
