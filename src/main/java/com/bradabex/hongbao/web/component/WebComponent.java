/*
 * Activity-scoped component that combines WebModule with AppComponent and injects a WebActivity
 * through its single inject method.
 */
package com.bradabex.hongbao.web.component;

import com.bradabex.hongbao.module.common.ui.activity.WebActivity;
import com.bradabex.hongbao.di.module.WebModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = WebModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WebComponent {

    void inject(WebActivity activity);
}
