/*
 * Exposes the view held by a MyMessageModule as a Dagger Factory for UnreadContract.View2; get()
 * and both static methods end in module.provideView().
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UnreadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessageViewFactory implements Factory<UnreadContract.View2> {
    private final MyMessageModule module;

    public MyMessageViewFactory(MyMessageModule module) {
        this.module = module;
    }

    public static MyMessageViewFactory create(MyMessageModule module) {
        return new MyMessageViewFactory(module);
    }

    public static UnreadContract.View2 provideViewFrom(MyMessageModule module) {
        return provideView(module);
    }

    public static UnreadContract.View2 provideView(MyMessageModule module) {
        // The module returns its stored field, so a module built with null makes this throw
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnreadContract.View2 get() {
        return provideViewFrom(module);
    }
}
