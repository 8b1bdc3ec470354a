/*
 * Dagger factory that exposes a provided AccountBindModel as the AccountBindContract.Model binding
 * of AccountBindModule. get() fetches the model from the provider, runs it through the module's
 * @Provides method and rejects a null result. Nothing is cached here, so each get() asks the
 * provider again.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBindModelFactory implements Factory<AccountBindContract.Model> {
    private final AccountBindModule module;
    private final Provider<AccountBindModel> provider;

    public AccountBindModelFactory(AccountBindModule module, Provider<AccountBindModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AccountBindModelFactory create(AccountBindModule module, Provider<AccountBindModel> provider) {
        return new AccountBindModelFactory(module, provider);
    }

    public static AccountBindContract.Model provideAccountBindModel(AccountBindModule module, Provider<AccountBindModel> provider) {
        return proxyProvideAccountBindModel(module, provider.get());
    }

    /**
     * For a model already in hand. The module method returns its argument, so the result is the
     * given instance, and a null instance fails with a NullPointerException carrying this message.
     */
    public static AccountBindContract.Model proxyProvideAccountBindModel(AccountBindModule module, AccountBindModel instance) {
        return Preconditions.checkNotNull(module.provideAccountBindModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountBindContract.Model get() {
        return provideAccountBindModel(this.module, this.provider);
    }
}
