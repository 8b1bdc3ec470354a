/*
 * Dagger module that provides, under ActivityScope, the RankingBoard.RankingBoardView given to its
 * constructor, and binds RankingListModel as RankingBoard.RankingBoardModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.RankingBoard;
import com.bradabex.hongbao.module.main.model.RankingListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingListModule {
    /**
     * Set once in the constructor and returned by getRankingPresenter with no null check.
     */
    private RankingBoard.RankingBoardView rankingPresenter;

    public RankingListModule(RankingBoard.RankingBoardView rankingPresenter) {
        this.rankingPresenter = rankingPresenter;
    }

    @ActivityScope
    @Provides
    RankingBoard.RankingBoardView getRankingPresenter() {
        return this.rankingPresenter;
    }

    @ActivityScope
    @Provides
    RankingBoard.RankingBoardModel provideRankingListModel(RankingListModel model) {
        return model;
    }
}
