/*
 * Dagger factory that reads the View2 stored in an AccountBindModule. get() goes through
 * provideAccountBindView to the proxy, which calls the module method, so every call returns the
 * view the module was built with.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.contract.AccountBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindViewFactory implements Factory<AccountBindContract.View2> {
    private final AccountBindModule module;

    public AccountBindViewFactory(AccountBindModule module) {
        this.module = module;
    }

    public static AccountBindViewFactory create(AccountBindModule module) {
        return new AccountBindViewFactory(module);
    }

    public static AccountBindContract.View2 provideAccountBindView(AccountBindModule module) {
        return proxyProvideAccountBindView(module);
    }

    /**
     * A module constructed with a null view makes this throw a NullPointerException on every call.
     */
    public static AccountBindContract.View2 proxyProvideAccountBindView(AccountBindModule instance) {
        return Preconditions.checkNotNull(instance.provideAccountBindView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountBindContract.View2 get() {
        return provideAccountBindView(this.module);
    }
}
