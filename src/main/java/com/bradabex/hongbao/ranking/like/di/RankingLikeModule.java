/*
 * Dagger module for the ranking-like screen. It holds the View2 given to its constructor and,
 * within ActivityScope, supplies that view and binds the injected RankingLikeModel as
 * RankingContract.Model.
 */
package com.bradabex.hongbao.ranking.like.di;

import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.bradabex.hongbao.module.home.model.RankingLikeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingLikeModule {

    private RankingContract.View2 view;

    public RankingLikeModule(RankingContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RankingContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    RankingContract.Model provideRankingLike(RankingLikeModel model) {
        return model;
    }
}
