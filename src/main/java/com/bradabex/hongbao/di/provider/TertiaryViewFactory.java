/*
 * Wraps MainViewModule.provideView behind the Factory interface with a null guard. create and the
 * constructor only keep the module, and get() reaches the module through provideInstance and
 * provideChecked.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.WalkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WalkContract.WalkView from MainViewModule.provideView, asked again on every get() call.
 */
public final class TertiaryViewFactory implements Factory<WalkContract.WalkView> {
    private final MainViewModule module;

    public TertiaryViewFactory(MainViewModule module) {
        this.module = module;
    }

    public static TertiaryViewFactory create(MainViewModule module) {
        return new TertiaryViewFactory(module);
    }

    public static WalkContract.WalkView provideInstance(MainViewModule module) {
        return provideChecked(module);
    }

    /**
     * Throws NullPointerException carrying this message when provideView returns null, so get()
     * never hands out null.
     */
    public static WalkContract.WalkView provideChecked(MainViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalkContract.WalkView get() {
        return provideInstance(module);
    }
}
