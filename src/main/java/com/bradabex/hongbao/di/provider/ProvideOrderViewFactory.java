package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OthersHomepage2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OthersHomepage2.OthersHomepageView from OthersHomepageModule.getHomepagePresenter().
 * Nothing is cached, so every get() goes back to the module.
 */
public final class ProvideOrderViewFactory implements Factory<OthersHomepage2.OthersHomepageView> {

    private final OthersHomepageModule module;

    public ProvideOrderViewFactory(OthersHomepageModule module) {
        this.module = module;
    }

    public static ProvideOrderViewFactory create(OthersHomepageModule module) {
        return new ProvideOrderViewFactory(module);
    }

    public static OthersHomepage2.OthersHomepageView provideInstance(OthersHomepageModule instance) {
        return proxyProvideOrderView(instance);
    }

    public static OthersHomepage2.OthersHomepageView proxyProvideOrderView(OthersHomepageModule instance) {
        // A null presenter throws NullPointerException here instead of reaching the injection
        // site.
        return Preconditions.checkNotNull(instance.getHomepagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OthersHomepage2.OthersHomepageView get() {
        return provideInstance(module);
    }

}
