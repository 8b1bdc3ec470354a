/*
 * Dagger factory that produces a LotteryModel through NovicesRewardModule.bindModel. On each get
 * it pulls a NovicesRewardModel from the injected provider, hands it to the module and null-checks
 * what comes back. The two static methods run that same path, one from a provider and one from a
 * ready model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Lottery.LotteryModel;
import com.bradabex.hongbao.module.main.model.NovicesRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovicesRewardModule_ProvideFactory implements Factory<LotteryModel> {
    private final NovicesRewardModule module;
    private final Provider<NovicesRewardModel> modelProvider;

    public NovicesRewardModule_ProvideFactory(NovicesRewardModule module, Provider<NovicesRewardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Creates a factory for {@link LotteryModel}.
     */
    public static NovicesRewardModule_ProvideFactory create(
            NovicesRewardModule module, Provider<NovicesRewardModel> modelProvider) {
        return new NovicesRewardModule_ProvideFactory(module, modelProvider);
    }

    public static LotteryModel createProxy(
            NovicesRewardModule instance, Provider<NovicesRewardModel> modelProvider) {
        // The provider is asked at call time, so whether each get sees a new model depends on how
        // that provider is scoped.
        return provideNovicesReward(instance, modelProvider.get());
    }

    public static LotteryModel provideNovicesReward(
            NovicesRewardModule instance, NovicesRewardModel model) {
        // A null from bindModel becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LotteryModel get() {
        return createProxy(module, modelProvider);
    }
}
