/*
 * Dagger module binding CommunityListContract.View2 to the view passed in and
 * CommunityListContract.Model to an injected SearchVideoModel, both under FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommunityListContract;
import com.bradabex.hongbao.module.main.model.SearchVideoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchVideoModule {

    private CommunityListContract.View2 delegate;

    public SearchVideoModule(CommunityListContract.View2 delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    CommunityListContract.View2 provideSearchVideoView() {
        return delegate;
    }

    @FragmentScope
    @Provides
    CommunityListContract.Model provideSearchVideoModel(SearchVideoModel model){
        return model;
    }


}
