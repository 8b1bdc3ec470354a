/*
 * Activity-scoped Dagger component that injects ForceBindActivity. It combines app-wide objects
 * read from a required AppComponent with bindings from four account-related modules.
 */
package com.bradabex.hongbao.account.component;

import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;
import com.bradabex.hongbao.account.module.AccountBindModule;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.ForceBindModule;
import com.bradabex.hongbao.di.provider2.BindPhoneModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {
                ForceBindModule.class,
                BindPhoneModule.class,
                CaptchaModule.class,
                AccountBindModule.class
        }
)
public interface ForceBindComponent {

    // Fills the activity's injectable members from this graph, so it must run before the activity
    // touches any of them.
    void injectForceBindActivity(ForceBindActivity activity);
}
