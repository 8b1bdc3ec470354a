/*
 * Dagger factory that exposes a provided ForceBindModel as ForceBindContract.Model through
 * ForceBindModule. get() takes a model from the provider on each call, runs it through the
 * module's @Provides method and throws a NullPointerException if the result is null. Any
 * activity-level single instance has to come from the wrapping component.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.ForceBindModel;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForceBindModelFactory implements Factory<ForceBindContract.Model> {
    private final ForceBindModule module;
    private final Provider<ForceBindModel> provider;

    public ForceBindModelFactory(ForceBindModule module, Provider<ForceBindModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ForceBindModelFactory create(ForceBindModule module, Provider<ForceBindModel> provider) {
        return new ForceBindModelFactory(module, provider);
    }

    public static ForceBindContract.Model provideForceBindContractModel(ForceBindModule module, Provider<ForceBindModel> provider) {
        return proxyProvideForceBindContractModel(module, provider.get());
    }

    /**
     * The module returns the instance unchanged, so the result is whatever model was passed in.
     */
    public static ForceBindContract.Model proxyProvideForceBindContractModel(ForceBindModule module, ForceBindModel instance) {
        return Preconditions.checkNotNull(module.provideForceBindContractModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForceBindContract.Model get() {
        return provideForceBindContractModel(this.module, this.provider);
    }
}
