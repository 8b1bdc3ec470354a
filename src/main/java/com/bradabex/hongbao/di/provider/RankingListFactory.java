/*
 * Dagger factory for RankingBoard.RankingBoardModel: get() obtains a RankingListModel from
 * modelProvider and passes it to RankingListModule.provideRankingListModel, whose non-null result
 * is returned. Each call repeats both steps, since the factory stores only the module and the
 * provider.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.RankingBoard;
import com.bradabex.hongbao.module.main.model.RankingListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingListFactory implements Factory<RankingBoard.RankingBoardModel> {

    private final RankingListModule module;
    private final Provider<RankingListModel> modelProvider;

    public RankingListFactory(RankingListModule module,
            Provider<RankingListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RankingListFactory create(RankingListModule module,
            Provider<RankingListModel> modelProvider) {
        return new RankingListFactory(module, modelProvider);
    }

    public static RankingBoard.RankingBoardModel provideInstance(RankingListModule instance,
            Provider<RankingListModel> modelProvider) {
        // The provider is queried first, on every call; whether the same model comes back each
        // time depends on that provider's own scoping.
        return proxyProvideRankingList(instance, modelProvider.get());
    }

    public static RankingBoard.RankingBoardModel proxyProvideRankingList(RankingListModule instance,
            RankingListModel rankingListModel) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRankingListModel(rankingListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankingBoard.RankingBoardModel get() {
        return provideInstance(module, modelProvider);
    }

}
