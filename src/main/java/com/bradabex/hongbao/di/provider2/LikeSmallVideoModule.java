/*
 * Dagger module that supplies the SmallVideoContract.View2 given at construction and exposes
 * LikeSmallVideoModel as SmallVideoContract.Model, with both bindings in the activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.bradabex.hongbao.module.mine.model.LikeSmallVideoModel;

@dagger.Module
public class LikeSmallVideoModule {

    private SmallVideoContract.View2 service;

    public LikeSmallVideoModule(SmallVideoContract.View2 service) {
        this.service = service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SmallVideoContract.View2 provideLikeSmallVideoService(){
        return service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SmallVideoContract.Model bindLikeSmallVideo(LikeSmallVideoModel model){
        return model;
    }

}
