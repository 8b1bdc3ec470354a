/*
 * Supplies an IdiomContract.Model by resolving a GuessIdiomSpRewardModel from modelProvider and
 * passing it to RewardModule.provideGuessIdiomSpRewardModel. get() delegates to provideInstance,
 * which delegates to provideModel, where the null check is made.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.module.main.model.GuessIdiomSpRewardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuessIdiomPresenterFactory implements Factory<IdiomContract.Model> {
    private final RewardModule module;
    /**
     * Resolved anew on each get(); whether that yields a new object depends on the provider passed
     * in.
     */
    private final Provider<GuessIdiomSpRewardModel> modelProvider;

    public GuessIdiomPresenterFactory(RewardModule module, Provider<GuessIdiomSpRewardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GuessIdiomPresenterFactory create(RewardModule module, Provider<GuessIdiomSpRewardModel> modelProvider) {
        return new GuessIdiomPresenterFactory(module, modelProvider);
    }

    public static IdiomContract.Model provideInstance(RewardModule module, Provider<GuessIdiomSpRewardModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static IdiomContract.Model provideModel(RewardModule module, GuessIdiomSpRewardModel model) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGuessIdiomSpRewardModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IdiomContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
