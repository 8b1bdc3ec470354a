/*
 * Dagger module that provides the GambitSearchContract.View2 passed to its constructor and binds
 * GambitSearchContract.Model to SearchSiteModel; both are FragmentScope, so one instance of each
 * lives per scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.bradabex.hongbao.module.main.model.SearchSiteModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchSiteModule {

    private GambitSearchContract.View2 view;

    public SearchSiteModule(GambitSearchContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    GambitSearchContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    GambitSearchContract.Model provideSearchSiteModel(SearchSiteModel searchSiteModel) {
        return searchSiteModel;
    }

}
