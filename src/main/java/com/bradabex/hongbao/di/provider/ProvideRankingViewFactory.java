/*
 * Dagger factory that returns RankingBoard.RankingBoardView from
 * RankingListModule.getRankingPresenter(); every get() repeats that call through provideInstance
 * and proxyProvideRankingView, and nothing is cached.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.RankingBoard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRankingViewFactory implements Factory<RankingBoard.RankingBoardView> {

    private final RankingListModule module;

    public ProvideRankingViewFactory(RankingListModule module) {
        this.module = module;
    }

    public static ProvideRankingViewFactory create(RankingListModule module) {
        return new ProvideRankingViewFactory(module);
    }

    public static RankingBoard.RankingBoardView provideInstance(RankingListModule instance) {
        return proxyProvideRankingView(instance);
    }

    public static RankingBoard.RankingBoardView proxyProvideRankingView(RankingListModule instance) {
        // The module result passes through unchanged when non-null; null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getRankingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankingBoard.RankingBoardView get() {
        return provideInstance(module);
    }

}
