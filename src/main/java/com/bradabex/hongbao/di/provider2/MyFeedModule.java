/*
 * Dagger module binding the FeedContract view passed in and the injected MyFeedModel as
 * FeedContract.Model. It uses fragment scope rather than activity scope, so these bindings belong
 * to a fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedContract;
import com.bradabex.hongbao.module.mine.model.MyFeedModel;

@dagger.Module
public class MyFeedModule {

    /**
     * Returned unchanged by provideView.
     */
    private FeedContract.View2 view;

    public MyFeedModule(FeedContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    FeedContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    FeedContract.Model provideModel(MyFeedModel model) {
        return model;
    }

}
