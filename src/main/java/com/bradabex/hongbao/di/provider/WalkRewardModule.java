/*
 * Binds a supplied UnionAdCloseContract.View2 and exposes WalkRewardModel as
 * UnionAdCloseContract.Model, with both cached per fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.WalkRewardModel;
import com.bradabex.hongbao.contract2.UnionAdCloseContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WalkRewardModule {

    /**
     * Held from construction; getContract() gives back this exact reference.
     */
    private UnionAdCloseContract.View2 contract;

    public WalkRewardModule(UnionAdCloseContract.View2 contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    UnionAdCloseContract.View2 getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    UnionAdCloseContract.Model provideWalkReward(WalkRewardModel model) {
        return model;
    }

}
