/*
 * Dagger module binding the UserInfoContract view passed in at construction and the injected
 * MyFeedListModel as UserInfoContract.Model, both activity scoped.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserInfoContract;
import com.bradabex.hongbao.module.mine.model.MyFeedListModel;

@dagger.Module
public class FeedListModule {

    private UserInfoContract.View2 view;

    public FeedListModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    UserInfoContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    UserInfoContract.Model provideModel(MyFeedListModel model) {
        return model;
    }

}
