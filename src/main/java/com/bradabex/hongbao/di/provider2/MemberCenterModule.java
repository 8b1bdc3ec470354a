package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VipContract;
import com.bradabex.hongbao.module.mine.model.MemberCenterModel;

/**
 * Exposes the view given at construction and binds MemberCenterModel as VipContract.Model.
 */
@h.h_2
public class MemberCenterModule {
    /**
     * getView returns this reference unchanged, including null.
     */
    private VipContract.View2 view;

    public MemberCenterModule(VipContract.View2 view) {
        this.view = view;
    }

    @h.i_2
    @com.jess.arms.b.c.a
    VipContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    VipContract.Model provideMemberCenter(MemberCenterModel model) {
        return model;
    }
}
