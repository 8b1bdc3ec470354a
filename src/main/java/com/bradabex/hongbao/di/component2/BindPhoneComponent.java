/*
 * Declares the activity-scoped component for BindPhoneActivity. It is the only component here that
 * lists two modules, so bindings from both BindPhoneModule and CaptchaModule reach the activity.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.di.provider2.BindPhoneModule;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;

import dagger.Component;

/**
 * Built by DaggerBindPhoneComponent from AppComponent, BindPhoneModule and CaptchaModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = {BindPhoneModule.class, CaptchaModule.class}
)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity instance);
}
