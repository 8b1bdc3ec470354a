/*
 * Dagger module that supplies the captcha View2 from its constructor and binds CaptchaModel as the
 * contract's Model unchanged, both activity-scoped, so an activity-scoped component keeps one of
 * each.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.CaptchaModel;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CaptchaModule {

    private CaptchaContract.View2 view;

    public CaptchaModule(CaptchaContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    CaptchaContract.View2 provideCaptchaContractView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    CaptchaContract.Model provideCaptchaContractModel(CaptchaModel model) {
        return model;
    }
}
