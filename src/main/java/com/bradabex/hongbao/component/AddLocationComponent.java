/*
 * Declares the injection graph for the add-location screen, which combines AddLocationModule and
 * MapModule with the app-wide AppComponent and fills an AddLocationActivity's fields.
 */
package com.bradabex.hongbao.component;

import com.bradabex.hongbao.module.feed.ui.activity.AddLocationActivity;
import com.bradabex.hongbao.di.feed.AddLocationModule;
import com.bradabex.hongbao.di.provider.MapModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 添加定位
 */
@ActivityScope
@Component(modules = {AddLocationModule.class, MapModule.class}, dependencies = AppComponent.class)
public interface AddLocationComponent {

    void inject(AddLocationActivity activity);
}
