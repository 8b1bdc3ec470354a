/*
 * Factory for CreationList.CreationListModel: get() resolves a CreationModel from its provider,
 * passes it to CreationModule.provideModel, and checks that the returned value is not null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CreationList;
import com.bradabex.hongbao.module.main.model.CreationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationProvidesFactory implements Factory<CreationList.CreationListModel> {
    private final CreationModule module;
    private final Provider<CreationModel> modelProvider;

    public CreationProvidesFactory(CreationModule module, Provider<CreationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CreationProvidesFactory create(CreationModule module, Provider<CreationModel> modelProvider) {
        return new CreationProvidesFactory(module, modelProvider);
    }

    @Override
    public CreationList.CreationListModel get() {
        return provideFromProvider(module, modelProvider);
    }

    /**
     * The static form lets a component run the binding with its own provider without holding a
     * factory; it resolves that provider once per call.
     */
    public static CreationList.CreationListModel provideFromProvider(CreationModule module, Provider<CreationModel> model) {
        return proxyProvide(module, model.get());
    }

    public static CreationList.CreationListModel proxyProvide(CreationModule module, CreationModel value) {
        // provideModel returns its argument unchanged, so this check fails only when the
        // CreationModel provider itself yields null.
        return Preconditions.checkNotNull(module.provideModel(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
