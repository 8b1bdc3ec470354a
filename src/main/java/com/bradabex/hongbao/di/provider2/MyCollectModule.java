/*
 * Binds the SplashContract.View2 given to the constructor and a MyCollectModel, exposed as
 * SplashContract.Model, into an ActivityScope component.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SplashContract;
import com.bradabex.hongbao.module.mine.model.MyCollectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCollectModule {

    private SplashContract.View2 view;

    public MyCollectModule(SplashContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model providePresenter(MyCollectModel model) {
        return model;
    }
}
