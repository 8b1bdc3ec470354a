/*
 * Dagger factory that turns a provided LoginModel into LoginContract.Model through LoginModule.
 * get() asks the provider for a model on each call, runs it through the module's @Provides method
 * and rejects null. LoginComponentImpl wraps it in DoubleCheck, which keeps one login model per
 * component.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.LoginModel;
import com.bradabex.hongbao.module.account.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginContract.Model> {
    private final LoginModule module;
    private final Provider<LoginModel> provider;

    public LoginModelFactory(LoginModule module, Provider<LoginModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoginModelFactory create(LoginModule module, Provider<LoginModel> provider) {
        return new LoginModelFactory(module, provider);
    }

    public static LoginContract.Model provideLoginContractModel(LoginModule module, Provider<LoginModel> provider) {
        return proxyProvideLoginContractModel(module, provider.get());
    }

    /**
     * Since the module returns its argument, the result is the same LoginModel that was passed in.
     */
    public static LoginContract.Model proxyProvideLoginContractModel(LoginModule instance, LoginModel model) {
        return Preconditions.checkNotNull(instance.provideLoginContractModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.Model get() {
        return provideLoginContractModel(this.module, this.provider);
    }
}
