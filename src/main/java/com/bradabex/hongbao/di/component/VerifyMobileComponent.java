/*
 * Declares the activity-scoped Dagger component for VerifyMobileActivity, whose members are
 * resolved from VerifyMobileModule and CaptchaModule bindings together with objects exposed by the
 * AppComponent it depends on.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.di.provider.VerifyMobileModule;
import com.bradabex.hongbao.module.main.ui.activity.VerifyMobileActivity;

import dagger.Component;

/**
 * Built by DaggerVerifyMobileComponent from AppComponent, VerifyMobileModule and CaptchaModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = {VerifyMobileModule.class, CaptchaModule.class}
)
public interface VerifyMobileComponent {
    void inject(VerifyMobileActivity activity);
}
