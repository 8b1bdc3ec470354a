package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowerContract;
import com.bradabex.hongbao.module.mine.model.MyFansModel;
import com.jess.arms.di.scope.ActivityScope;

import inject.DaggerModule;
import inject.DaggerProvides;

/**
 * Exposes the view passed in at construction, and MyFansModel as FollowerContract.Model, both
 * under ActivityScope.
 */
@DaggerModule
public class MyFansModule {

    private FollowerContract.View2 view;

    public MyFansModule(FollowerContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @DaggerProvides
    FollowerContract.View2 getMyFansView() {
        return view;
    }

    @ActivityScope
    @DaggerProvides
    FollowerContract.Model provideMyFansContract(MyFansModel model) {
        return model;
    }

}
