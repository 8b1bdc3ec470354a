/*
 * Dagger factory that turns a provided CaptchaModel into CaptchaContract.Model via CaptchaModule.
 * get() asks the provider for a model on each call, feeds it to the module's @Provides method and
 * rejects null. LoginComponentImpl wraps it in DoubleCheck, which is where the single shared
 * captcha model comes from.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.CaptchaModel;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptchaModelFactory implements Factory<CaptchaContract.Model> {
    private final CaptchaModule module;
    private final Provider<CaptchaModel> provider;

    public CaptchaModelFactory(CaptchaModule module, Provider<CaptchaModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CaptchaModelFactory create(CaptchaModule module, Provider<CaptchaModel> provider) {
        return new CaptchaModelFactory(module, provider);
    }

    public static CaptchaContract.Model provideCaptchaContractModel(CaptchaModule module, Provider<CaptchaModel> provider) {
        return proxyProvideCaptchaContractModel(module, provider.get());
    }

    /**
     * Because the module returns its argument, the result is the instance passed here; a null
     * instance throws a NullPointerException.
     */
    public static CaptchaContract.Model proxyProvideCaptchaContractModel(CaptchaModule module, CaptchaModel instance) {
        return Preconditions.checkNotNull(module.provideCaptchaContractModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CaptchaContract.Model get() {
        return provideCaptchaContractModel(this.module, this.provider);
    }
}
