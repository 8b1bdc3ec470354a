/*
 * Supplies a StoreSearch.StoreSearchModel by resolving a StoreGoodsSearchModel from modelProvider
 * and passing it through StoreGoodsSearchModule.bindModel. get() chains into provideInstance and
 * then provideModel, resolving the provider afresh on each call.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.StoreSearch;
import com.bradabex.hongbao.module.main.model.StoreGoodsSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreGoodsSearchPresenterFactory implements Factory<StoreSearch.StoreSearchModel> {
    private final StoreGoodsSearchModule module;
    /**
     * Not touched until get() or provideInstance runs.
     */
    private final Provider<StoreGoodsSearchModel> modelProvider;

    public StoreGoodsSearchPresenterFactory(StoreGoodsSearchModule module, Provider<StoreGoodsSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static StoreGoodsSearchPresenterFactory create(StoreGoodsSearchModule module, Provider<StoreGoodsSearchModel> modelProvider) {
        return new StoreGoodsSearchPresenterFactory(module, modelProvider);
    }

    public static StoreSearch.StoreSearchModel provideInstance(StoreGoodsSearchModule module, Provider<StoreGoodsSearchModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * bindModel returns its argument, so the NullPointerException with this message fires only
     * when the given model is null.
     */
    public static StoreSearch.StoreSearchModel provideModel(StoreGoodsSearchModule module, StoreGoodsSearchModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StoreSearch.StoreSearchModel get() {
        return provideInstance(module, modelProvider);
    }
}
