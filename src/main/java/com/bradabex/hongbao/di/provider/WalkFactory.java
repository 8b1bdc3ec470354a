/*
 * Turns the WalkContract.Model binding of MainViewModule into a Provider: get() delegates to
 * provideInstance, which resolves a WalkModel and passes it to proxyProvideWalk for the module
 * call and the null check. The result is the very WalkModel that modelProvider returned, so reuse
 * depends entirely on that provider.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.WalkContract;
import com.bradabex.hongbao.module.main.model.WalkModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds WalkContract.Model through MainViewModule.provideWalkModel, which returns the WalkModel it
 * is handed. Nothing is cached here.
 */
public final class WalkFactory implements Factory<WalkContract.Model> {

    private final MainViewModule module;
    private final Provider<WalkModel> modelProvider;

    public WalkFactory(MainViewModule module, Provider<WalkModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WalkFactory create(MainViewModule module, Provider<WalkModel> modelProvider) {
        return new WalkFactory(module, modelProvider);
    }

    public static WalkContract.Model provideInstance(MainViewModule instance,
            Provider<WalkModel> modelProvider) {
        // modelProvider is queried on each call; the module's FragmentScope is not applied here.
        return proxyProvideWalk(instance, modelProvider.get());
    }

    public static WalkContract.Model proxyProvideWalk(MainViewModule instance,
            WalkModel walkModel) {
        // A null model leads to NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideWalkModel(walkModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalkContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
