/*
 * Factory for CreationList.CreationListView that forwards get() through provideFromModule and
 * proxyProvide to CreationModule.provideView.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CreationList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationViewFactory implements Factory<CreationList.CreationListView> {
    /**
     * Held for the factory's lifetime; every get() reads the same module, so all calls return the
     * same view object.
     */
    private final CreationModule module;

    public CreationViewFactory(CreationModule module) {
        this.module = module;
    }

    public static CreationViewFactory create(CreationModule module) {
        return new CreationViewFactory(module);
    }

    @Override
    public CreationList.CreationListView get() {
        return provideFromModule(module);
    }

    public static CreationList.CreationListView provideFromModule(CreationModule module) {
        return proxyProvide(module);
    }

    public static CreationList.CreationListView proxyProvide(CreationModule module) {
        // provideView returns the view passed to the CreationModule constructor, so a module built
        // with null makes each get() throw NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
