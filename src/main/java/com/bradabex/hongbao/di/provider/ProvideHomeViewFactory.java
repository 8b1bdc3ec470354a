/*
 * Dagger factory that yields LoginContract.View2 from SearchResultModule.getSearchPresenter(),
 * calling the module anew on each get() and storing nothing besides the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeViewFactory implements Factory<LoginContract.View2> {

    private final SearchResultModule module;

    public ProvideHomeViewFactory(SearchResultModule module) {
        this.module = module;
    }

    public static ProvideHomeViewFactory create(SearchResultModule module) {
        return new ProvideHomeViewFactory(module);
    }

    public static LoginContract.View2 provideInstance(SearchResultModule instance) {
        return proxyProvideHomeView(instance);
    }

    public static LoginContract.View2 proxyProvideHomeView(SearchResultModule instance) {
        // The static path lets a caller holding only a SearchResultModule get the view; a null
        // result is turned into NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getSearchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.View2 get() {
        return provideInstance(module);
    }
}
