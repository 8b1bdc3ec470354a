/*
 * Binds BlindBoxCouponListContract's View2 to the supplied object and its Model to
 * BlindBoxRedPacketListModel, each kept once per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxRedPacketListDialog: hands out the screen as the contract's view and BlindBoxRedPacketListModel as its model.
 */
@Module
public class RedPacketListModule {

    private final BlindBoxCouponListContract.View2 view;

    /**
     * Stored without a null check. RedPacketListModule's provideView returns this same reference
     * each time.
     */
    public RedPacketListModule(BlindBoxCouponListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxCouponListContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxCouponListContract.Model provideModel(BlindBoxRedPacketListModel model) {
        return model;
    }
}
