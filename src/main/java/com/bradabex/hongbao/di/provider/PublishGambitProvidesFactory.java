/*
 * Each get() resolves the PublishGambitModel provider once, then routes the value through
 * provideFromProvider and proxyProvide so the module's result is null-checked before return; the
 * static methods let a caller run the same steps with its own module and provider.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.bradabex.hongbao.module.main.model.PublishGambitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds PublishGambitContract.Model by handing a PublishGambitModel to
 * PublishGambitModule.providePublishGambit.
 */
public final class PublishGambitProvidesFactory implements Factory<PublishGambitContract.Model> {
    private final PublishGambitModule module;
    /**
     * Resolved on every get(); the factory itself caches nothing, so sharing one model depends on
     * how this provider was built.
     */
    private final Provider<PublishGambitModel> modelProvider;

    public PublishGambitProvidesFactory(PublishGambitModule module, Provider<PublishGambitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PublishGambitProvidesFactory create(PublishGambitModule module, Provider<PublishGambitModel> modelProvider) {
        return new PublishGambitProvidesFactory(module, modelProvider);
    }

    @Override
    public PublishGambitContract.Model get() {
        return provideFromProvider(module, modelProvider);
    }

    public static PublishGambitContract.Model provideFromProvider(PublishGambitModule module, Provider<PublishGambitModel> model) {
        return proxyProvide(module, model.get());
    }

    public static PublishGambitContract.Model proxyProvide(PublishGambitModule module, PublishGambitModel value) {
        // A null from providePublishGambit throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePublishGambit(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
