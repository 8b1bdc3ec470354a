/*
 * Dagger module for an activity-scoped graph that exposes the RewardView supplied by its
 * constructor and binds RewardModel to VerifyMobileModel, with one instance of each per activity
 * component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.VerifyMobileContract.RewardModel;
import com.bradabex.hongbao.contract2.VerifyMobileContract.RewardView;
import com.bradabex.hongbao.module.main.model.VerifyMobileModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyMobileModule {

    private RewardView presenter;

    /**
     * The view has to be supplied when the component is built, because getPresenter only returns
     * this field and Dagger cannot create it.
     */
    public VerifyMobileModule(RewardView presenter) {
        this.presenter = presenter;
    }

    @ActivityScope
    @Provides
    RewardView getPresenter() {
        return this.presenter;
    }

    @ActivityScope
    @Provides
    RewardModel provideVerifyMobileModel(VerifyMobileModel mVerifyMobileModel) {
        return mVerifyMobileModel;
    }


}
