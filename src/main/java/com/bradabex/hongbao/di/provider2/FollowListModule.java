package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserTypeContract;
import com.bradabex.hongbao.module.mine.model.FollowListModel;
import com.jess.arms.di.scope.ActivityScope;

import inject.DaggerModule;
import inject.DaggerProvides;

/**
 * Exposes the view passed in at construction, and FollowListModel as UserTypeContract.Model, both
 * under ActivityScope.
 */
@DaggerModule
public class FollowListModule {

    private UserTypeContract.View2 view;

    public FollowListModule(UserTypeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @DaggerProvides
    UserTypeContract.View2 getFollowListView() {
        return view;
    }

    @ActivityScope
    @DaggerProvides
    UserTypeContract.Model provideFollowListContract(FollowListModel model) {
        return model;
    }

}
