/*
 * Activity-scoped Dagger module that returns the BlankContract.View2 passed to its constructor and
 * binds MyLikeModel to BlankContract.Model by returning the model unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.BlankContract;
import com.bradabex.hongbao.module.mine.model.MyLikeModel;

@dagger.Module
public class MyLikeModule {
    private BlankContract.View2 view;

    public MyLikeModule(BlankContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    BlankContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    BlankContract.Model provideMyLike(MyLikeModel model) {
        return model;
    }
}
