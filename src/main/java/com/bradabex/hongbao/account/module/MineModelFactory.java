/*
 * Dagger factory that exposes a provided MineModel as UserInfoContract.Model through LoginModule.
 * get() pulls a model from the provider on each call, passes it to the module's @Provides method
 * and throws a NullPointerException if the result is null. Caching for the module's activity scope
 * is left to whatever wraps this factory.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.main.model.MineModel;
import com.bradabex.hongbao.contract2.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<UserInfoContract.Model> {
    private final LoginModule module;
    private final Provider<MineModel> provider;

    public MineModelFactory(LoginModule module, Provider<MineModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MineModelFactory create(LoginModule module, Provider<MineModel> provider) {
        return new MineModelFactory(module, provider);
    }

    public static UserInfoContract.Model provideMineContractModel(LoginModule module, Provider<MineModel> provider) {
        return proxyProvideMineContractModel(module, provider.get());
    }

    /**
     * The module returns the model unchanged, so the result is the MineModel passed in.
     */
    public static UserInfoContract.Model proxyProvideMineContractModel(LoginModule instance, MineModel model) {
        return Preconditions.checkNotNull(instance.provideMineContractModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserInfoContract.Model get() {
        return provideMineContractModel(this.module, this.provider);
    }
}
