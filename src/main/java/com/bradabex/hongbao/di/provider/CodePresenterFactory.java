/*
 * Supplies a UnionAdContract.UnionAdModel by taking a CodeModel from modelProvider and passing it
 * through RewardModule.provideCodeModel. get() goes through provideInstance and then provideModel,
 * and a null from the module ends in NullPointerException.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodePresenterFactory implements Factory<UnionAdContract.UnionAdModel> {
    private final RewardModule module;
    /**
     * Queried once per get() call; the factory keeps no result of its own.
     */
    private final Provider<CodeModel> modelProvider;

    public CodePresenterFactory(RewardModule module, Provider<CodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CodePresenterFactory create(RewardModule module, Provider<CodeModel> modelProvider) {
        return new CodePresenterFactory(module, modelProvider);
    }

    public static UnionAdContract.UnionAdModel provideInstance(RewardModule module, Provider<CodeModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Takes an already resolved CodeModel, so it can be called without a Provider when a value is
     * already at hand.
     */
    public static UnionAdContract.UnionAdModel provideModel(RewardModule module, CodeModel model) {
        return Preconditions.checkNotNull(module.provideCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnionAdContract.UnionAdModel get() {
        return provideInstance(module, modelProvider);
    }
}
