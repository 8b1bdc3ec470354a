/*
 * Dagger factory that supplies a HotSearchContract.View2 by delegating to
 * SearchModule.provideView. get calls provideInstance, which calls provideNonNull, and nothing is
 * cached here, so each get asks the module again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.HotSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the HotSearchContract.View2 that SearchModule.provideView returns.
 */
public final class MainViewModule_ProvideFactory implements Factory<HotSearchContract.View2> {
    private final SearchModule module;

    public MainViewModule_ProvideFactory(SearchModule module) {
        this.module = module;
    }

    /**
     * Creates a factory for {@link HotSearchContract.View2}.
     */
    public static MainViewModule_ProvideFactory create(SearchModule module) {
        return new MainViewModule_ProvideFactory(module);
    }

    public static HotSearchContract.View2 provideInstance(SearchModule module) {
        return provideNonNull(module);
    }

    /**
     * The resulting value is never null.
     */
    public static HotSearchContract.View2 provideNonNull(SearchModule module) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when
        // provideView returns null, so a missing view fails at injection time instead of later.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HotSearchContract.View2 get() {
        return provideInstance(module);
    }
}
