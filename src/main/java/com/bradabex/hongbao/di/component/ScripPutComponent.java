/*
 * Declares the activity-scoped injector that fills a ScripPutActivity from ScripPutModule and the
 * objects AppComponent exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ScripPutModule;
import com.bradabex.hongbao.module.main.ui.activity.ScripPutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ScripPutModule.class, dependencies = AppComponent.class)
public interface ScripPutComponent {
    void injectScripPutActivity(ScripPutActivity activity);
}
