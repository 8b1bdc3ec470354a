/*
 * Gives Dagger the HotSearchContract.View2 passed to the constructor and exposes SearchModel as
 * HotSearchContract.Model, both under @ActivityScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.HotSearchContract;
import com.bradabex.hongbao.module.main.model.SearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    private HotSearchContract.View2 view;

    public SearchModule(HotSearchContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotSearchContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    HotSearchContract.Model bindModel(SearchModel model) {
        // Returns its argument, so Dagger needs its own binding for SearchModel before it can call
        // this.
        return model;
    }

}
