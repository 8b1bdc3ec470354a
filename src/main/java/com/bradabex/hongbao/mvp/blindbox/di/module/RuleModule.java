package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponDetailContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRuleModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxRuleDialog: hands out the screen as the contract's view and BlindBoxRuleModel as its model.
 */
@Module
public class RuleModule {

    private final BlindBoxCouponDetailContract.View2 view;

    public RuleModule(BlindBoxCouponDetailContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxCouponDetailContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxCouponDetailContract.Model provideModel(BlindBoxRuleModel model) {
        return model;
    }
}
