/*
 * Dagger factory for the AccountBindContract.Model binding that LoginModule declares. get()
 * fetches an AccountBindModel from the provider, passes it to the module's @Provides method and
 * throws a NullPointerException if the result is null. The module method is activity-scoped, but
 * nothing here caches, so a component must wrap this factory to get one instance per activity.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the same AccountBindContract.Model binding as AccountBindModelFactory, but supplied
 * through LoginModule rather than AccountBindModule.
 */
public final class LoginAccountBindModelFactory implements Factory<AccountBindContract.Model> {
    private final LoginModule module;
    private final Provider<AccountBindModel> provider;

    public LoginAccountBindModelFactory(LoginModule module, Provider<AccountBindModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoginAccountBindModelFactory create(LoginModule module, Provider<AccountBindModel> provider) {
        return new LoginAccountBindModelFactory(module, provider);
    }

    public static AccountBindContract.Model provideAccountBindContractModel(LoginModule module, Provider<AccountBindModel> provider) {
        return proxyProvideAccountBindContractModel(module, provider.get());
    }

    /**
     * The module returns the model unchanged, so the result is exactly the model argument.
     */
    public static AccountBindContract.Model proxyProvideAccountBindContractModel(LoginModule instance, AccountBindModel model) {
        return Preconditions.checkNotNull(instance.provideAccountBindContractModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountBindContract.Model get() {
        return provideAccountBindContractModel(this.module, this.provider);
    }
}
