/*
 * Activity-scoped Dagger component for LoginActivity that draws app-wide objects from AppComponent
 * and bindings from the login and captcha modules; LoginComponentImpl implements it.
 */
package com.bradabex.hongbao.account.component;

import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.LoginModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class, CaptchaModule.class})
public interface LoginComponent {

    void injectLoginActivity(LoginActivity activity);
}
