/*
 * Dagger module binding UserInfoContract.View2 to the view given at construction and
 * UserInfoContract.Model to an injected MineModel, both scoped to the fragment.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.module.main.model.MineModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {

    /**
     * Assigned only in the constructor and returned as is by provideMineView.
     */
    private UserInfoContract.View2 delegate;

    public MineModule(UserInfoContract.View2 delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    UserInfoContract.View2 provideMineView() {
        return delegate;
    }

    @FragmentScope
    @Provides
    UserInfoContract.Model provideMineModel(MineModel model){
        return model;
    }

}
