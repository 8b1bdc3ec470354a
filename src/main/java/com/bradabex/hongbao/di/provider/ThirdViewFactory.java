/*
 * Wraps FeedListModule.provideView behind the Factory interface with a null guard. The factory
 * stores only the module, and get() passes through provideInstance to provideChecked.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedListContract.FeedView from FeedListModule.provideView, called again on each get().
 */
public final class ThirdViewFactory implements Factory<FeedListContract.FeedView> {
    private final FeedListModule module;

    public ThirdViewFactory(FeedListModule module) {
        this.module = module;
    }

    public static ThirdViewFactory create(FeedListModule module) {
        return new ThirdViewFactory(module);
    }

    public static FeedListContract.FeedView provideInstance(FeedListModule module) {
        return provideChecked(module);
    }

    /**
     * A null from provideView becomes a NullPointerException with this message, so callers of
     * get() never see null.
     */
    public static FeedListContract.FeedView provideChecked(FeedListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedListContract.FeedView get() {
        return provideInstance(module);
    }
}
