/*
 * Supplies the RechargeContract.View2 held by MapModule, passing from get() through
 * provideInstance and proxyProvideRepository to getRepository().
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFeedRepoFactory implements Factory<RechargeContract.View2> {
    private final MapModule module;

    public NewFeedRepoFactory(MapModule module) {
        this.module = module;
    }

    @Override
    public RechargeContract.View2 get() {
        return provideInstance(module);
    }

    public static NewFeedRepoFactory create(MapModule module) {
        return new NewFeedRepoFactory(module);
    }

    public static RechargeContract.View2 provideInstance(MapModule module) {
        return proxyProvideRepository(module);
    }

    public static RechargeContract.View2 proxyProvideRepository(MapModule instance) {
        // A MapModule built with null makes this throw NullPointerException with the quoted
        // message.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
