/*
 * Dagger module giving the graph the FollowingContract.View2 passed to its constructor and
 * MyFollowModel as FollowingContract.Model, both under the activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowingContract;
import com.bradabex.hongbao.module.mine.model.MyFollowModel;

@dagger.Module
public class MyFollowModule {

    private FollowingContract.View2 service;

    public MyFollowModule(FollowingContract.View2 service) {
        this.service = service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    FollowingContract.View2 provideMyFollowService(){
        return service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    FollowingContract.Model bindMyFollow(MyFollowModel model){
        return model;
    }

}
