/*
 * Resolves a PocketListModel on demand and lets PocketListModule.providePocketListModel turn it
 * into the contract model, rejecting a null result. get(), provideInstance and provideModel form
 * one chain, each calling the next, so all three share the same null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PocketListContract;
import com.bradabex.hongbao.module.main.model.PocketListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PocketListContract.PocketModel by handing a PocketListModel from modelProvider to
 * PocketListModule.providePocketListModel.
 */
public final class PocketListPresenterFactory implements Factory<PocketListContract.PocketModel> {
    private final PocketListModule module;
    /**
     * Read only inside get() or provideInstance, once per call, and never at construction.
     */
    private final Provider<PocketListModel> modelProvider;

    public PocketListPresenterFactory(PocketListModule module, Provider<PocketListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PocketListPresenterFactory create(PocketListModule module, Provider<PocketListModel> modelProvider) {
        return new PocketListPresenterFactory(module, modelProvider);
    }

    public static PocketListContract.PocketModel provideInstance(PocketListModule module, Provider<PocketListModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Accepts a resolved PocketListModel, so it skips the provider. A null from the module throws
     * NullPointerException with this message.
     */
    public static PocketListContract.PocketModel provideModel(PocketListModule module, PocketListModel model) {
        return Preconditions.checkNotNull(module.providePocketListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PocketListContract.PocketModel get() {
        return provideInstance(module, modelProvider);
    }
}
