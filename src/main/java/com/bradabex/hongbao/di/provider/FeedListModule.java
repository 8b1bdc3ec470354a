package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedListContract;
import com.bradabex.hongbao.module.main.model.FeedListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds FeedListContract.FeedView and maps FeedListContract.Model to FeedListModel. Both are FragmentScope, so each
 * scoped component keeps one instance.
 */
@Module
public class FeedListModule {

    private FeedListContract.FeedView view;

    /**
     * provideView returns this same reference.
     */
    public FeedListModule(FeedListContract.FeedView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FeedListContract.FeedView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    FeedListContract.Model provideFeedListModel(FeedListModel feedListModel) {
        return feedListModel;
    }

}
