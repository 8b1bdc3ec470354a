/*
 * Dagger module that provides, under ActivityScope, the LoginContract.View2 given to its
 * constructor, and binds SearchResultModel as LoginContract.Model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.LoginContract;
import com.bradabex.hongbao.module.main.model.SearchResultModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchResultModule {

    /**
     * Returned as is by getSearchPresenter; null is not rejected here.
     */
    private LoginContract.View2 mView;

    public SearchResultModule(LoginContract.View2 view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View2 getSearchPresenter() {
        return mView;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideSearchResultModel(SearchResultModel model) {
        return model;
    }

}
