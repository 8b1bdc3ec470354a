/*
 * Adapts OthersHomepageModule into a Provider so Dagger can inject the OthersHomepageView; get(),
 * provideInstance and proxyProvideOrderView form a straight chain with the null check at the end.
 * The two static methods take the module as an argument and can be used without creating a factory
 * object.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OthersHomepageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OthersHomepageContract.OthersHomepageView from OthersHomepageModule.getHomepagePresenter().
 * Nothing is cached, so every get() goes back to the module.
 */
public final class ProvideOrderViewFactory implements Factory<OthersHomepageContract.OthersHomepageView> {

    private final OthersHomepageModule module;

    public ProvideOrderViewFactory(OthersHomepageModule module) {
        this.module = module;
    }

    public static ProvideOrderViewFactory create(OthersHomepageModule module) {
        return new ProvideOrderViewFactory(module);
    }

    public static OthersHomepageContract.OthersHomepageView provideInstance(OthersHomepageModule instance) {
        return proxyProvideOrderView(instance);
    }

    public static OthersHomepageContract.OthersHomepageView proxyProvideOrderView(OthersHomepageModule instance) {
        // A null from getHomepagePresenter() fails here with NullPointerException rather than
        // being returned.
        return Preconditions.checkNotNull(instance.getHomepagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OthersHomepageContract.OthersHomepageView get() {
        return provideInstance(module);
    }

}
