/*
 * Supplies AddLocationContract.Model: each get() pulls an AddLocationModel from modelProvider,
 * hands it to AddLocationModule.provideAddLocation and rejects a null result. The instance methods
 * only forward to static ones, so the same steps can run without a factory instance.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.AddLocationModel;
import com.bradabex.hongbao.contract.AddLocationContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLocationFactory implements Factory<AddLocationContract.Model> {
    private final AddLocationModule module;

    private final Provider<AddLocationModel> modelProvider;

    public AddLocationFactory(AddLocationModule module, Provider<AddLocationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddLocationContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static AddLocationFactory create(AddLocationModule module, Provider<AddLocationModel> modelProvider) {
        return new AddLocationFactory(module, modelProvider);
    }

    public static AddLocationContract.Model provideInstance(
            AddLocationModule module, Provider<AddLocationModel> modelProvider) {
        // modelProvider.get() runs on every call, and this class caches nothing, so whether the
        // model is fresh or shared is up to that provider.
        return proxyProvideAddLocation(module, modelProvider.get());
    }

    public static AddLocationContract.Model proxyProvideAddLocation(AddLocationModule instance, AddLocationModel model) {
        // checkNotNull throws NullPointerException with the quoted message if the module returns
        // null.
        return Preconditions.checkNotNull(
                instance.provideAddLocation(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
