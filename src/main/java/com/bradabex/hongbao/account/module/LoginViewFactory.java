/*
 * Dagger factory that returns the LoginContract.View2 held by a LoginModule. get() reaches the
 * module method through the proxy, and a null view makes each call throw a NullPointerException
 * with the message shown.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.View2> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    public static LoginContract.View2 provideLoginContractView(LoginModule module) {
        return proxyProvideLoginContractView(module);
    }

    public static LoginContract.View2 proxyProvideLoginContractView(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.View2 get() {
        return provideLoginContractView(this.module);
    }
}
