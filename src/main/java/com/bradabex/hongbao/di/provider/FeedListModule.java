package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Feed2;
import com.bradabex.hongbao.module.main.model.FeedListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds Feed2.FeedView and maps Feed2.FeedModel2 to FeedListModel. Both are FragmentScope, so each
 * scoped component keeps one instance.
 */
@Module
public class FeedListModule {

    private Feed2.FeedView view;

    /**
     * provideView returns this same reference.
     */
    public FeedListModule(Feed2.FeedView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    Feed2.FeedView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    Feed2.FeedModel2 provideFeedListModel(FeedListModel feedListModel) {
        return feedListModel;
    }

}
