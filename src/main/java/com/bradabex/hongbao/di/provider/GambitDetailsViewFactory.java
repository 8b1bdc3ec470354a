/*
 * Supplies SiteInfo.SiteInfoView from GambitDetailsModule.getContract, passing get() through
 * provideFromModule and proxyProvide with no other dependencies.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SiteInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GambitDetailsViewFactory implements Factory<SiteInfo.SiteInfoView> {
    /**
     * One module instance per factory, read on every get().
     */
    private final GambitDetailsModule module;

    public GambitDetailsViewFactory(GambitDetailsModule module) {
        this.module = module;
    }

    public static GambitDetailsViewFactory create(GambitDetailsModule module) {
        return new GambitDetailsViewFactory(module);
    }

    @Override
    public SiteInfo.SiteInfoView get() {
        return provideFromModule(module);
    }

    public static SiteInfo.SiteInfoView provideFromModule(GambitDetailsModule module) {
        return proxyProvide(module);
    }

    public static SiteInfo.SiteInfoView proxyProvide(GambitDetailsModule module) {
        // The view binding reads getContract rather than a provideView method; a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
