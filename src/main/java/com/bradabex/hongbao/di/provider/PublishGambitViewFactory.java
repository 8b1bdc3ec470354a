/*
 * get() forwards through provideFromModule to proxyProvide, which calls getContract on the held
 * module and returns the value only if it is not null; the static methods accept any module, so a
 * caller can skip building a factory.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishGambitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds PublishGambitContract.PublishGambitView to PublishGambitModule.getContract; it needs no provider.
 */
public final class PublishGambitViewFactory implements Factory<PublishGambitContract.PublishGambitView> {
    /**
     * Kept for the factory's lifetime and read on every get().
     */
    private final PublishGambitModule module;

    public PublishGambitViewFactory(PublishGambitModule module) {
        this.module = module;
    }

    public static PublishGambitViewFactory create(PublishGambitModule module) {
        return new PublishGambitViewFactory(module);
    }

    @Override
    public PublishGambitContract.PublishGambitView get() {
        return provideFromModule(module);
    }

    public static PublishGambitContract.PublishGambitView provideFromModule(PublishGambitModule module) {
        return proxyProvide(module);
    }

    public static PublishGambitContract.PublishGambitView proxyProvide(PublishGambitModule module) {
        // A null from getContract throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
