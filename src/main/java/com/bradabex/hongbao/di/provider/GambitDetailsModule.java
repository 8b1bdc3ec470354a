package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.GambitDetailsModel;
import com.bradabex.hongbao.mvp.main.contract.SiteInfoContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in and GambitDetailsModel as the SiteInfoContract model, each held once
 * per activity-scoped component.
 */
@Module
public class GambitDetailsModule {

    private SiteInfoContract.SiteInfoView contract;

    public GambitDetailsModule(SiteInfoContract.SiteInfoView contract) {
        this.contract = contract;
    }

    @ActivityScope
    @Provides
    SiteInfoContract.SiteInfoView getContract() {
        return contract;
    }

    @ActivityScope
    @Provides
    SiteInfoContract.SiteInfoModel provideGambitDetails(GambitDetailsModel model) {
        return model;
    }

}
