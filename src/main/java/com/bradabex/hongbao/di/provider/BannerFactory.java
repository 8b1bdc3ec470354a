/*
 * Dagger factory for BannerListContract.Model: each get() takes a BannerModel from modelProvider
 * and passes it to MainViewModule.provideBannerModel, which returns that same object, and then
 * rejects a null result. The factory stores only the module and the provider, so any reuse of one
 * model has to come from outside this class.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerFactory implements Factory<BannerListContract.Model> {

    private final MainViewModule module;
    private final Provider<BannerModel> modelProvider;

    public BannerFactory(MainViewModule module, Provider<BannerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BannerFactory create(MainViewModule module, Provider<BannerModel> modelProvider) {
        return new BannerFactory(module, modelProvider);
    }

    public static BannerListContract.Model provideInstance(MainViewModule instance,
            Provider<BannerModel> modelProvider) {
        return proxyProvideBanner(instance, modelProvider.get());
    }

    public static BannerListContract.Model proxyProvideBanner(MainViewModule instance,
            BannerModel bannerModel
    ) {
        // Throws NullPointerException with this message if the module returns null, for example
        // when modelProvider yielded null.
        return Preconditions.checkNotNull(instance.provideBannerModel(bannerModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BannerListContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
