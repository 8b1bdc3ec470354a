/*
 * Supplies a GambitSearchContract.View2 by calling SearchSiteModule.provideView on each get(),
 * keeping nothing but the module between calls.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GambitSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryViewFactory implements Factory<GambitSearchContract.View2> {
    private final SearchSiteModule module;

    public PrimaryViewFactory(SearchSiteModule module) {
        this.module = module;
    }

    public static PrimaryViewFactory create(SearchSiteModule module) {
        return new PrimaryViewFactory(module);
    }

    public static GambitSearchContract.View2 provideInstance(SearchSiteModule module) {
        return provideChecked(module);
    }

    /**
     * A null from provideView ends in NullPointerException with this message instead of a null
     * result.
     */
    public static GambitSearchContract.View2 provideChecked(SearchSiteModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GambitSearchContract.View2 get() {
        return provideInstance(module);
    }
}
