/*
 * Dagger module that holds the view given to its constructor and, in activity scope, exposes it as
 * UserTypeContract.View2 and an injected FollowListModel as UserTypeContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserTypeContract;
import com.bradabex.hongbao.module.mine.model.FollowListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowListModule {

    private UserTypeContract.View2 view;

    public FollowListModule(UserTypeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserTypeContract.View2 getFollowListView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserTypeContract.Model provideFollowListContract(FollowListModel model) {
        // The model is returned unchanged.
        return model;
    }

}
