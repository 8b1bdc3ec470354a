/*
 * Activity-scoped Dagger component built from PreviewImageModule on top of AppComponent, whose
 * single method fills a PreviewImageActivity's injected members.
 */
package com.bradabex.hongbao.web.component;

import com.bradabex.hongbao.module.common.ui.activity.PreviewImageActivity;
import com.bradabex.hongbao.di.module.PreviewImageModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PreviewImageModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PreviewImageComponent {

    void inject(PreviewImageActivity activity);

}
