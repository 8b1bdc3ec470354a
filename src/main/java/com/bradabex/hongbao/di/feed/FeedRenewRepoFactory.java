/*
 * Supplies the RedPacketContract.Presenter held by FeedRenewModule by chaining get(),
 * provideInstance and proxyProvideRepository down to getRepository().
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.RedPacketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRenewRepoFactory implements Factory<RedPacketContract.Presenter> {
    private final FeedRenewModule module;

    public FeedRenewRepoFactory(FeedRenewModule module) {
        this.module = module;
    }

    @Override
    public RedPacketContract.Presenter get() {
        return provideInstance(module);
    }

    public static FeedRenewRepoFactory create(FeedRenewModule module) {
        return new FeedRenewRepoFactory(module);
    }

    public static RedPacketContract.Presenter provideInstance(FeedRenewModule module) {
        return proxyProvideRepository(module);
    }

    public static RedPacketContract.Presenter proxyProvideRepository(FeedRenewModule instance) {
        // The module accepts null at construction without complaint, so a missing presenter is
        // caught here, as a NullPointerException on lookup.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
