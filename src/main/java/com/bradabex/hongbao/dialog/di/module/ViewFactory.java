/*
 * Dagger factory that returns the view held by a ShanHuDialogModule.
 */
package com.bradabex.hongbao.dialog.di.module;

import com.bradabex.hongbao.contract2.CoralAdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<CoralAdContract.View> {
    private final ShanHuDialogModule module;

    public ViewFactory(ShanHuDialogModule module) {
        this.module = module;
    }

    public static ViewFactory create(ShanHuDialogModule module) {
        return new ViewFactory(module);
    }

    public static CoralAdContract.View proxyProvideView(ShanHuDialogModule instance) {
        return provideView(instance);
    }

    /**
     * Both static entry points end here; a null view from the module becomes a
     * NullPointerException with the message below instead of being injected.
     */
    public static CoralAdContract.View provideView(ShanHuDialogModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoralAdContract.View get() {
        return proxyProvideView(module);
    }
}
