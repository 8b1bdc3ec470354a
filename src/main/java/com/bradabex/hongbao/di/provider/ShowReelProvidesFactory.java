/*
 * Supplies SmallVideoListContract.Model through ShowReelModule.provideShowReel: get() fetches a
 * ShowReelModel from its provider, hands it to the module, and null-checks the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SmallVideoListContract;
import com.bradabex.hongbao.module.main.model.ShowReelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowReelProvidesFactory implements Factory<SmallVideoListContract.Model> {
    private final ShowReelModule module;
    /**
     * Asked for a value on every get(); the factory keeps nothing between calls.
     */
    private final Provider<ShowReelModel> modelProvider;

    public ShowReelProvidesFactory(ShowReelModule module, Provider<ShowReelModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ShowReelProvidesFactory create(ShowReelModule module, Provider<ShowReelModel> modelProvider) {
        return new ShowReelProvidesFactory(module, modelProvider);
    }

    @Override
    public SmallVideoListContract.Model get() {
        return provideFromProvider(module, modelProvider);
    }

    public static SmallVideoListContract.Model provideFromProvider(ShowReelModule module, Provider<ShowReelModel> model) {
        // The static path lets a component supply its own module and provider and still get the
        // same null check.
        return proxyProvide(module, model.get());
    }

    public static SmallVideoListContract.Model proxyProvide(ShowReelModule module, ShowReelModel value) {
        // A null from provideShowReel throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideShowReel(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
