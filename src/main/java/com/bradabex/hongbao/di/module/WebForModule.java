/*
 * Dagger module for a fragment screen that returns the view given at construction and exposes
 * WebForModel as the WebForContract model, with both bindings under fragment scope rather than the
 * activity scope the other modules here use.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.WebForContract;
import com.bradabex.hongbao.module.common.model.WebForModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WebForModule {
    
    private WebForContract.WebForContractView view;
    
    public WebForModule(WebForContract.WebForContractView view) {
        this.view = view;
    }
    @FragmentScope
    @Provides
    WebForContract.WebForContractView provideView(){
        return this.view;
    }
    
    @FragmentScope
    @Provides
    WebForContract.WebForContractModel provideModel(WebForModel model){
        return model;
    }
}
