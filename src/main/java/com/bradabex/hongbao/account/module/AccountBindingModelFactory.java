/*
 * Dagger factory that exposes a provided AccountBindingModel as AccountBindingContract.Model
 * through AccountBindingModule. get() pulls a fresh value from the provider on each call, passes
 * it to the module's @Provides method and rejects null. Any per-fragment caching promised by the
 * module's scope must come from the component wrapping this factory, not from here.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindingModel;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBindingModelFactory implements Factory<AccountBindingContract.Model> {
    private final AccountBindingModule module;
    private final Provider<AccountBindingModel> provider;

    public AccountBindingModelFactory(AccountBindingModule module, Provider<AccountBindingModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AccountBindingModelFactory create(AccountBindingModule module, Provider<AccountBindingModel> provider) {
        return new AccountBindingModelFactory(module, provider);
    }

    public static AccountBindingContract.Model provideAccountBindingModel(AccountBindingModule module, Provider<AccountBindingModel> provider) {
        return proxyProvideAccountBindingModel(module, provider.get());
    }

    /**
     * The module returns the instance unchanged, so a null instance is the only way to hit the
     * NullPointerException with the message shown.
     */
    public static AccountBindingContract.Model proxyProvideAccountBindingModel(AccountBindingModule module, AccountBindingModel instance) {
        return Preconditions.checkNotNull(module.provideAccountBindingModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountBindingContract.Model get() {
        return provideAccountBindingModel(this.module, this.provider);
    }
}
