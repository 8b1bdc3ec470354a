/*
 * Binds a supplied SiteInfo.SiteInfoView and exposes GambitDetailsModel as SiteInfo.SiteInfoModel.
 * Both are under ActivityScope, so one instance of each lives per activity-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.GambitDetailsModel;
import com.bradabex.hongbao.contract2.SiteInfo;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GambitDetailsModule {

    /**
     * Returned unchanged by getContract(); it can only be set at construction because there is no
     * setter.
     */
    private SiteInfo.SiteInfoView contract;

    public GambitDetailsModule(SiteInfo.SiteInfoView contract) {
        this.contract = contract;
    }

    @ActivityScope
    @Provides
    SiteInfo.SiteInfoView getContract() {
        return contract;
    }

    @ActivityScope
    @Provides
    SiteInfo.SiteInfoModel provideGambitDetails(GambitDetailsModel model) {
        return model;
    }

}
