/*
 * Dagger module that hands out the CommunityUserContract.View2 given to its constructor and binds
 * CommunityDynamicModel as the CommunityUserContract.Model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;

@dagger.Module
public class CommunityDynamicModule {

    private CommunityUserContract.View2 view;

    public CommunityDynamicModule(CommunityUserContract.View2  view) {
        this.view = view;
    }
    /**
     * FragmentScope ties this binding to a component with the same scope, which then reuses one
     * result within it.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    CommunityUserContract.View2  getView(){
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    CommunityUserContract.Model bindModel(CommunityDynamicModel model) {
        return model;
    }
}
