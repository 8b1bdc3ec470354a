/*
 * Dagger module supplying the SmallVideoListContract.View2 passed to its constructor and exposing
 * LikeVideoModel as SmallVideoListContract.Model, both activity scoped.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.bradabex.hongbao.module.mine.model.LikeVideoModel;

@dagger.Module
public class LikeVideoModule {

    private SmallVideoListContract.View2 service;

    /**
     * The view given here is the one provideLikeVideoService returns for the life of the module.
     */
    public LikeVideoModule(SmallVideoListContract.View2 service) {
        this.service = service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SmallVideoListContract.View2 provideLikeVideoService(){
        return service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SmallVideoListContract.Model bindLikeVideo(LikeVideoModel model){
        return model;
    }

}
