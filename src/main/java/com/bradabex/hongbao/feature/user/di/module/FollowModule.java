/*
 * Binds the constructor's view and FollowModel to the FollowContract interfaces, caching each for
 * the activity scope so one component shares a single instance of each.
 */
package com.bradabex.hongbao.feature.user.di.module;

import com.bradabex.hongbao.feature.user.contract.FollowContract;
import com.bradabex.hongbao.module.user.model.FollowModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the follow view given at construction and FollowModel as its model.
 */
@Module
public class FollowModule {

    private final FollowContract.FollowContractView view;

    public FollowModule(FollowContract.FollowContractView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowContract.FollowContractView provideFollowView() {
        return view;
    }

    @ActivityScope
    @Provides
    FollowContract.FollowContractModel provideFollowModel(FollowModel model) {
        return model;
    }
}
