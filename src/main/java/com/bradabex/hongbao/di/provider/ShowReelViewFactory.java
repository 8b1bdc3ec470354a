/*
 * Supplies SmallVideoListContract.View2 from ShowReelModule.getContract; get(), provideFromModule
 * and proxyProvide form a single chain with a null check at the end.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SmallVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowReelViewFactory implements Factory<SmallVideoListContract.View2> {
    /**
     * The same module instance is read on every get().
     */
    private final ShowReelModule module;

    public ShowReelViewFactory(ShowReelModule module) {
        this.module = module;
    }

    public static ShowReelViewFactory create(ShowReelModule module) {
        return new ShowReelViewFactory(module);
    }

    @Override
    public SmallVideoListContract.View2 get() {
        return provideFromModule(module);
    }

    public static SmallVideoListContract.View2 provideFromModule(ShowReelModule module) {
        return proxyProvide(module);
    }

    public static SmallVideoListContract.View2 proxyProvide(ShowReelModule module) {
        // A null from getContract throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
