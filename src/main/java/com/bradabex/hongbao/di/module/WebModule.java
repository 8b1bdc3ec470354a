/*
 * Dagger module for the web screen that holds the view given at construction. It provides that
 * view, WebModel as the WebContract model and CodeModel as the union ad model, all
 * activity-scoped, so one module class feeds three factories.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.WebContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.common.model.WebModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {
    
    private WebContract.WebContractView view;
    
    public WebModule(WebContract.WebContractView view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    WebContract.WebContractView provideView(){
        return this.view;
    }
    
    @ActivityScope
    @Provides
    WebContract.WebContractModel provideWebModel(WebModel model){
        return model;
    }
    
    @ActivityScope
    @Provides
    UnionAdContract.UnionAdModel provideCodeModel(CodeModel model){
        // Binds the union ad contract here, so a screen built with this module can receive an ad
        // model without a separate module.
        return model;
    }
   
}
