/*
 * Supplies DrewContract.Model for components built with DrewListModule: get() obtains a
 * DrewListModel from modelProvider and returns it through provideDrewList after a null check. The
 * static create and provideInstance let callers wire or invoke it without an instance.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.DrewListModel;
import com.bradabex.hongbao.contract.DrewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrewListFactory implements Factory<DrewContract.Model> {
    private final DrewListModule module;

    private final Provider<DrewListModel> modelProvider;

    public DrewListFactory(DrewListModule module, Provider<DrewListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DrewContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static DrewListFactory create(DrewListModule module, Provider<DrewListModel> modelProvider) {
        return new DrewListFactory(module, modelProvider);
    }

    public static DrewContract.Model provideInstance(DrewListModule module, Provider<DrewListModel> modelProvider) {
        // The model is obtained before the module is called, so a provider failure surfaces before
        // provideDrewList runs.
        return proxyProvideDrewList(module, modelProvider.get());
    }

    public static DrewContract.Model proxyProvideDrewList(DrewListModule instance, DrewListModel model) {
        // Throws NullPointerException with the quoted message rather than returning null to the
        // injector.
        return Preconditions.checkNotNull(
                instance.provideDrewList(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
