/*
 * Factory for ResponseActionContract.Model: get() takes a ScripInfoModel from its provider and
 * passes it through ScripInfoModule.provideModel, returning it only if it is not null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.bradabex.hongbao.module.main.model.ScripInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScripInfoProvidesFactory implements Factory<ResponseActionContract.Model> {
    private final ScripInfoModule module;
    /**
     * Read once per get(); any reuse of a single ScripInfoModel must come from this provider,
     * since the factory stores no result.
     */
    private final Provider<ScripInfoModel> modelProvider;

    public ScripInfoProvidesFactory(ScripInfoModule module, Provider<ScripInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ScripInfoProvidesFactory create(ScripInfoModule module, Provider<ScripInfoModel> modelProvider) {
        return new ScripInfoProvidesFactory(module, modelProvider);
    }

    @Override
    public ResponseActionContract.Model get() {
        return provideFromProvider(module, modelProvider);
    }

    public static ResponseActionContract.Model provideFromProvider(ScripInfoModule module, Provider<ScripInfoModel> model) {
        return proxyProvide(module, model.get());
    }

    public static ResponseActionContract.Model proxyProvide(ScripInfoModule module, ScripInfoModel value) {
        // provideModel returns its argument unchanged, so this check fails only when the provider
        // yields null.
        return Preconditions.checkNotNull(module.provideModel(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
