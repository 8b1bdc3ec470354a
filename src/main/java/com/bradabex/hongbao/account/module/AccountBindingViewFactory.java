/*
 * Dagger factory that returns the View2 held by an AccountBindingModule. get() passes through
 * provideAccountBindingView and the proxy, which calls the module method, so each call yields the
 * view object the module was constructed with.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.contract.AccountBindingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindingViewFactory implements Factory<AccountBindingContract.View2> {
    private final AccountBindingModule module;

    public AccountBindingViewFactory(AccountBindingModule module) {
        this.module = module;
    }

    public static AccountBindingViewFactory create(AccountBindingModule module) {
        return new AccountBindingViewFactory(module);
    }

    public static AccountBindingContract.View2 provideAccountBindingView(AccountBindingModule module) {
        return proxyProvideAccountBindingView(module);
    }

    /**
     * Throws a NullPointerException with the message shown whenever the module was built with a
     * null view.
     */
    public static AccountBindingContract.View2 proxyProvideAccountBindingView(AccountBindingModule instance) {
        return Preconditions.checkNotNull(instance.provideAccountBindingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountBindingContract.View2 get() {
        return provideAccountBindingView(this.module);
    }
}
