/*
 * Exposes the view stored in a ServiceModule as a Dagger Factory for EmptyContract.View2, so each
 * get() returns the object the module was constructed with.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewFactory implements Factory<EmptyContract.View2> {
    private final ServiceModule module;

    public ServiceViewFactory(ServiceModule module) {
        this.module = module;
    }

    public static ServiceViewFactory create(ServiceModule module) {
        return new ServiceViewFactory(module);
    }

    public static EmptyContract.View2 provideViewFrom(ServiceModule module) {
        return provideView(module);
    }

    public static EmptyContract.View2 provideView(ServiceModule module) {
        // If the module was created with a null view, this throws NullPointerException with the
        // message below at injection time.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyContract.View2 get() {
        return provideViewFrom(module);
    }
}
