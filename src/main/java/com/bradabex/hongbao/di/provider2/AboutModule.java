/*
 * Dagger module for an activity-scoped graph. It returns the view passed to its constructor as
 * VersionContract.View2 and returns the injected AboutModel as VersionContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VersionContract;
import com.bradabex.hongbao.module.mine.model.AboutModel;

@dagger.Module
public class AboutModule {

    /**
     * The constructor stores this reference and provideView returns it unchanged. A null here
     * passes the module and only fails at the factory's null check.
     */
    private VersionContract.View2 view;

    public AboutModule(VersionContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    VersionContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    VersionContract.Model provideModel(AboutModel model) {
        return model;
    }

}
