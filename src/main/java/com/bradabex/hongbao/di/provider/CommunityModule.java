/*
 * Binds a supplied HotGambitContract.View2 and maps CommunityModel onto HotGambitContract.Model,
 * each cached per fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.CommunityModel;
import com.bradabex.hongbao.contract2.HotGambitContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule {

    /**
     * The constructor is the only way to set it; getContract() returns this reference without
     * copying.
     */
    private HotGambitContract.View2 contract;

    public CommunityModule(HotGambitContract.View2 contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    HotGambitContract.View2 getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    HotGambitContract.Model provideCommunity(CommunityModel model) {
        return model;
    }

}
