/*
 * Scopes the UnreadContract.View2 given at construction, and a MyMessageModel offered as
 * UnreadContract.Model, to an activity component.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UnreadContract;
import com.bradabex.hongbao.module.mine.model.MyMessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyMessageModule {

    private UnreadContract.View2 view;

    public MyMessageModule(UnreadContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnreadContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnreadContract.Model providePresenter(MyMessageModel model) {
        return model;
    }
}
