/*
 * Factory for FeedActionContract.Model: get() takes a WelfareRedPacketModel from its provider and
 * passes it through WelfareRedPacketModule.provideModel, returning the result only if it is not
 * null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.module.main.model.WelfareRedPacketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelfareRedPacketProvidesFactory implements Factory<FeedActionContract.Model> {
    private final WelfareRedPacketModule module;
    /**
     * Resolved on every get(); the factory keeps no result, so sharing one model depends on the
     * provider.
     */
    private final Provider<WelfareRedPacketModel> modelProvider;

    public WelfareRedPacketProvidesFactory(WelfareRedPacketModule module, Provider<WelfareRedPacketModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WelfareRedPacketProvidesFactory create(WelfareRedPacketModule module, Provider<WelfareRedPacketModel> modelProvider) {
        return new WelfareRedPacketProvidesFactory(module, modelProvider);
    }

    @Override
    public FeedActionContract.Model get() {
        return provideFromProvider(module, modelProvider);
    }

    public static FeedActionContract.Model provideFromProvider(WelfareRedPacketModule module, Provider<WelfareRedPacketModel> model) {
        // The static path lets a component call the binding with its own module and provider.
        return proxyProvide(module, model.get());
    }

    public static FeedActionContract.Model proxyProvide(WelfareRedPacketModule module, WelfareRedPacketModel value) {
        // provideModel returns its argument unchanged, so this fails only when the provider yields
        // null.
        return Preconditions.checkNotNull(module.provideModel(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
