/*
 * Exposes the view stored in a MyCashModule as a Dagger Factory for TurnoverContract.View2, so
 * each get() hands back the constructor's argument.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCashViewFactory implements Factory<TurnoverContract.View2> {
    private final MyCashModule module;

    public MyCashViewFactory(MyCashModule module) {
        this.module = module;
    }

    public static MyCashViewFactory create(MyCashModule module) {
        return new MyCashViewFactory(module);
    }

    public static TurnoverContract.View2 provideViewFrom(MyCashModule module) {
        return provideView(module);
    }

    public static TurnoverContract.View2 provideView(MyCashModule module) {
        // Null-checks the module's stored view and throws NullPointerException with the message
        // below when the module was created with null.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TurnoverContract.View2 get() {
        return provideViewFrom(module);
    }
}
