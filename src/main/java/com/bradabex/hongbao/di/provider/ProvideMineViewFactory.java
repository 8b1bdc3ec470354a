/*
 * Dagger factory that supplies Home.HomeView by calling SplashCodeModule.getPresenter() on each
 * get(); the module is its only state.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMineViewFactory implements Factory<Home.HomeView> {

    private final SplashCodeModule module;

    public ProvideMineViewFactory(SplashCodeModule module) {
        this.module = module;
    }

    public static ProvideMineViewFactory create(SplashCodeModule module) {
        return new ProvideMineViewFactory(module);
    }

    public static Home.HomeView provideInstance(SplashCodeModule instance) {
        return proxyProvideMineView(instance);
    }

    public static Home.HomeView proxyProvideMineView(SplashCodeModule instance) {
        // getPresenter() runs on every request, so the returned object is only as shared as the
        // module makes it; a null becomes NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Home.HomeView get() {
        return provideInstance(module);
    }
}
