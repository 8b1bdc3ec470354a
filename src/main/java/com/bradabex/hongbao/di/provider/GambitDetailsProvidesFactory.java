/*
 * Supplies SiteInfo.SiteInfoModel by taking a GambitDetailsModel from its provider and passing it
 * to GambitDetailsModule.provideGambitDetails; get(), provideFromProvider and proxyProvide form
 * one chain that ends in a null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SiteInfo;
import com.bradabex.hongbao.module.main.model.GambitDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GambitDetailsProvidesFactory implements Factory<SiteInfo.SiteInfoModel> {
    private final GambitDetailsModule module;
    /**
     * Queried once per get(); whether that yields a new or a shared GambitDetailsModel depends on
     * how the provider was built.
     */
    private final Provider<GambitDetailsModel> modelProvider;

    public GambitDetailsProvidesFactory(GambitDetailsModule module, Provider<GambitDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GambitDetailsProvidesFactory create(GambitDetailsModule module, Provider<GambitDetailsModel> modelProvider) {
        return new GambitDetailsProvidesFactory(module, modelProvider);
    }

    @Override
    public SiteInfo.SiteInfoModel get() {
        return provideFromProvider(module, modelProvider);
    }

    public static SiteInfo.SiteInfoModel provideFromProvider(GambitDetailsModule module, Provider<GambitDetailsModel> model) {
        return proxyProvide(module, model.get());
    }

    public static SiteInfo.SiteInfoModel proxyProvide(GambitDetailsModule module, GambitDetailsModel value) {
        // A null from provideGambitDetails raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGambitDetails(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
