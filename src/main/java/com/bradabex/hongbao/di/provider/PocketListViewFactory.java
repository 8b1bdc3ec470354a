/*
 * Wraps PocketListModule.provideView behind the Factory interface and guards against null. The
 * constructor and create only store the module, and get() reaches provideView through
 * provideInstance and provideChecked.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PocketListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PocketListContract.PocketView from PocketListModule.provideView, asked afresh on every get().
 */
public final class PocketListViewFactory implements Factory<PocketListContract.PocketView> {
    private final PocketListModule module;

    public PocketListViewFactory(PocketListModule module) {
        this.module = module;
    }

    public static PocketListViewFactory create(PocketListModule module) {
        return new PocketListViewFactory(module);
    }

    public static PocketListContract.PocketView provideInstance(PocketListModule module) {
        return provideChecked(module);
    }

    /**
     * Throws NullPointerException with this message when provideView returns null, so get() never
     * returns null.
     */
    public static PocketListContract.PocketView provideChecked(PocketListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PocketListContract.PocketView get() {
        return provideInstance(module);
    }
}
