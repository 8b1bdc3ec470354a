package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SiteDetailsModule;
import com.bradabex.hongbao.module.main.ui.activity.SiteDetailsActivity;

import dagger.Component;

/**
 * Dagger component injecting SiteDetailsActivity. It requires SiteDetailsModule and a
 * com.jess.arms.di.component.AppComponent instance.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = SiteDetailsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SiteDetailsComponent {

    void inject(SiteDetailsActivity activity);
}
