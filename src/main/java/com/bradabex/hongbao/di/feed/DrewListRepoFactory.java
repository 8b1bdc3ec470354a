/*
 * Supplies the DrewContract.View2 stored in a DrewListModule, with get(), provideInstance and
 * proxyProvideRepository forming a straight chain to getRepository().
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.DrewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrewListRepoFactory implements Factory<DrewContract.View2> {
    private final DrewListModule module;

    public DrewListRepoFactory(DrewListModule module) {
        this.module = module;
    }

    @Override
    public DrewContract.View2 get() {
        return provideInstance(module);
    }

    public static DrewListRepoFactory create(DrewListModule module) {
        return new DrewListRepoFactory(module);
    }

    public static DrewContract.View2 provideInstance(DrewListModule module) {
        return proxyProvideRepository(module);
    }

    public static DrewContract.View2 proxyProvideRepository(DrewListModule instance) {
        // The module does not check its constructor argument, so this is the first point where a
        // null View2 is rejected, as a NullPointerException.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
