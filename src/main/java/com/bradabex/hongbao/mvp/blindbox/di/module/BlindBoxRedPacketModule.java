/*
 * Binds BlindBoxPayCouponContract's ListView to the supplied object and its Model to
 * BlindBoxRedPacketModel, once per activity-scoped component, for the two factories below.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxRedPacketActivity: hands out the screen as the contract's view and BlindBoxRedPacketModel as its model.
 */
@Module
public class BlindBoxRedPacketModule {

    private final BlindBoxPayCouponContract.ListView view;

    /**
     * No null check happens here. A null view is rejected later by
     * BlindBoxRedPacketModuleProvideViewFactory.get().
     */
    public BlindBoxRedPacketModule(BlindBoxPayCouponContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BlindBoxPayCouponContract.ListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BlindBoxPayCouponContract.Model provideModel(BlindBoxRedPacketModel model) {
        return model;
    }
}
