package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.BlankContract;
import com.bradabex.hongbao.module.mine.model.MyLikeModel;

/**
 * Exposes the view given at construction and binds MyLikeModel as BlankContract.Model.
 */
@h.h_2
public class MyLikeModule {
    /**
     * getView returns this reference unchanged, including null.
     */
    private BlankContract.View2 view;

    public MyLikeModule(BlankContract.View2 view) {
        this.view = view;
    }

    @h.i_2
    @com.jess.arms.b.c.a
    BlankContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    BlankContract.Model provideMyLike(MyLikeModel model) {
        return model;
    }
}
