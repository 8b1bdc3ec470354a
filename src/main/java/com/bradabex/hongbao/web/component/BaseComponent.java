/*
 * Activity-scoped Dagger component over UploadModule that depends on AppComponent and has no
 * injection or provision methods.
 */
package com.bradabex.hongbao.web.component;

import com.bradabex.hongbao.di.module.UploadModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = UploadModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BaseComponent {

}
