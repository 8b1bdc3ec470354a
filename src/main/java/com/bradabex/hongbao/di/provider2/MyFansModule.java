/*
 * Dagger module that binds the FollowerContract view passed to its constructor and an injected
 * MyFansModel as FollowerContract.Model, both in activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowerContract;
import com.bradabex.hongbao.module.mine.model.MyFansModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFansModule {

    private FollowerContract.View2 view;

    public MyFansModule(FollowerContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowerContract.View2 getMyFansView() {
        return view;
    }

    @ActivityScope
    @Provides
    FollowerContract.Model provideMyFansContract(MyFansModel model) {
        // The model is returned as is; the binding only exposes it under the contract type.
        return model;
    }

}
