/*
 * Dagger factory that returns the View2 stored in a CaptchaModule. Every get() reaches the module
 * method through the proxy, and a null view turns into a NullPointerException on each call instead
 * of being passed on.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.contract.CaptchaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptchaViewFactory implements Factory<CaptchaContract.View2> {
    private final CaptchaModule module;

    public CaptchaViewFactory(CaptchaModule module) {
        this.module = module;
    }

    public static CaptchaViewFactory create(CaptchaModule module) {
        return new CaptchaViewFactory(module);
    }

    public static CaptchaContract.View2 provideCaptchaContractView(CaptchaModule module) {
        return proxyProvideCaptchaContractView(module);
    }

    public static CaptchaContract.View2 proxyProvideCaptchaContractView(CaptchaModule instance) {
        return Preconditions.checkNotNull(instance.provideCaptchaContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CaptchaContract.View2 get() {
        return provideCaptchaContractView(this.module);
    }
}
