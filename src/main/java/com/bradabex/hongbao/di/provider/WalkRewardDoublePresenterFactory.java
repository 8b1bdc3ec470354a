/*
 * Supplies a UnionAdContract.UnionAdModel by resolving a CodeModel from modelProvider and passing
 * it through WalkRewardDoubleModule.bindCodeModel. That method returns its argument unchanged, so
 * get() yields the provider's own CodeModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkRewardDoublePresenterFactory implements Factory<UnionAdContract.UnionAdModel> {
    private final WalkRewardDoubleModule module;
    /**
     * Resolved afresh on each get(); this factory holds no instance of its own.
     */
    private final Provider<CodeModel> modelProvider;

    public WalkRewardDoublePresenterFactory(WalkRewardDoubleModule module, Provider<CodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WalkRewardDoublePresenterFactory create(WalkRewardDoubleModule module, Provider<CodeModel> modelProvider) {
        return new WalkRewardDoublePresenterFactory(module, modelProvider);
    }

    public static UnionAdContract.UnionAdModel provideInstance(WalkRewardDoubleModule module, Provider<CodeModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * The NullPointerException with this message fires only if the given CodeModel is null, since
     * bindCodeModel passes it straight back.
     */
    public static UnionAdContract.UnionAdModel provideModel(WalkRewardDoubleModule module, CodeModel model) {
        return Preconditions.checkNotNull(module.bindCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnionAdContract.UnionAdModel get() {
        return provideInstance(module, modelProvider);
    }
}
