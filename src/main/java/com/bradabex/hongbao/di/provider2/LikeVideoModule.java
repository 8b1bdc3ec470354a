package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.bradabex.hongbao.module.mine.model.LikeVideoModel;

/**
 * Holds the view given at construction without a null check; it is returned as is.
 */
@h.h_2
public class LikeVideoModule {

    private SmallVideoListContract.View2 service;

    public LikeVideoModule(SmallVideoListContract.View2 service) {
        this.service = service;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    SmallVideoListContract.View2 provideLikeVideoService(){
        return service;
    }

    /**
     * Returns its argument unchanged, typed as SmallVideoListContract.Model.
     */
    @com.jess.arms.b.c.a
    @h.i_2
    SmallVideoListContract.Model bindLikeVideo(LikeVideoModel model){
        return model;
    }

}
