/*
 * Supplies a ShareContract.Model by pulling a RankingPraiseModel from modelProvider and passing it
 * through RankingPraiseModule.bindModel. Since bindModel returns its argument unchanged, get()
 * yields exactly what the provider returned.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ShareContract;
import com.bradabex.hongbao.module.main.model.RankingPraiseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingPraisePresenterFactory implements Factory<ShareContract.Model> {
    private final RankingPraiseModule module;
    private final Provider<RankingPraiseModel> modelProvider;

    public RankingPraisePresenterFactory(RankingPraiseModule module, Provider<RankingPraiseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RankingPraisePresenterFactory create(RankingPraiseModule module, Provider<RankingPraiseModel> modelProvider) {
        return new RankingPraisePresenterFactory(module, modelProvider);
    }

    public static ShareContract.Model provideInstance(RankingPraiseModule module, Provider<RankingPraiseModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * The check can fail only if modelProvider.get() returned null, because bindModel hands its
     * argument straight back; in that case NullPointerException is thrown with this message.
     */
    public static ShareContract.Model provideModel(RankingPraiseModule module, RankingPraiseModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
