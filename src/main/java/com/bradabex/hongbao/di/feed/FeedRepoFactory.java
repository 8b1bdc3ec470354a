/*
 * Supplies the FeedContract.Presenter stored in FeedModule; get(), provideInstance and
 * proxyProvideRepository pass straight through to getRepository().
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.FeedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRepoFactory implements Factory<FeedContract.Presenter> {
    private final FeedModule module;

    public FeedRepoFactory(FeedModule module) {
        this.module = module;
    }

    @Override
    public FeedContract.Presenter get() {
        return provideInstance(module);
    }

    public static FeedRepoFactory create(FeedModule module) {
        return new FeedRepoFactory(module);
    }

    public static FeedContract.Presenter provideInstance(FeedModule module) {
        return proxyProvideRepository(module);
    }

    public static FeedContract.Presenter proxyProvideRepository(FeedModule instance) {
        // Fails with NullPointerException and the quoted message if FeedModule was constructed
        // with null.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
