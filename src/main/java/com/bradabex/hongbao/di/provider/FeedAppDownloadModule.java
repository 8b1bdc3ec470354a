package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CloseAd;
import com.bradabex.hongbao.module.main.model.FeedAppDownloadModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the view given at construction, and binds FeedAppDownloadModel as CloseAd.CloseAdModel once
 * per fragment-scoped component.
 */
@Module
public class FeedAppDownloadModule {

    private CloseAd.CloseAdView mView;

    public FeedAppDownloadModule(CloseAd.CloseAdView view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    CloseAd.CloseAdView getDownloadPresenter() {
        return mView;
    }

    @FragmentScope
    @Provides
    CloseAd.CloseAdModel provideFeedAppDownloadModel(FeedAppDownloadModel model) {
        return model;
    }

}
