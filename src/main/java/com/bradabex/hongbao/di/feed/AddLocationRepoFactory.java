/*
 * Supplies the AddLocationContract.View2 held by an AddLocationModule: get() goes through
 * provideInstance to proxyProvideRepository, which reads getRepository() and throws if it is null.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.AddLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLocationRepoFactory implements Factory<AddLocationContract.View2> {
    private final AddLocationModule module;

    public AddLocationRepoFactory(AddLocationModule module) {
        this.module = module;
    }

    @Override
    public AddLocationContract.View2 get() {
        return provideInstance(module);
    }

    public static AddLocationRepoFactory create(AddLocationModule module) {
        return new AddLocationRepoFactory(module);
    }

    public static AddLocationContract.View2 provideInstance(AddLocationModule module) {
        return proxyProvideRepository(module);
    }

    public static AddLocationContract.View2 proxyProvideRepository(AddLocationModule instance) {
        // The module stores whatever its constructor received, so a null passed there surfaces
        // here as a NullPointerException on the first get(), not when the module is built.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
