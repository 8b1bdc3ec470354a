package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.main.contract.hotsearch.HotSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the HotSearchView that SearchModule.provideView returns.
 */
public final class MainViewModule_ProvideFactory implements Factory<HotSearchView> {
    private final SearchModule module;

    public MainViewModule_ProvideFactory(SearchModule module) {
        this.module = module;
    }

    /**
     * Creates a factory for {@link HotSearchView}.
     */
    public static MainViewModule_ProvideFactory create(SearchModule module) {
        return new MainViewModule_ProvideFactory(module);
    }

    public static HotSearchView provideInstance(SearchModule module) {
        return provideNonNull(module);
    }

    /**
     * The resulting value is never null.
     */
    public static HotSearchView provideNonNull(SearchModule module) {
        // Throws NullPointerException with this message when provideView returns null, so callers
        // never receive null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HotSearchView get() {
        // Calls provideView on every get; this factory holds no instance of its own.
        return provideInstance(module);
    }
}
