/*
 * Declares an activity-scoped injector whose bindings come from the two listed modules, with the
 * remaining application-wide objects taken from the AppComponent dependency.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.PublishModule;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;

/**
 * Declaration only: injects PublishActivity from PublishModule, MapModule and the
 * com.jess.arms.di.component.AppComponent dependency.
 */
@dagger.Component(
    modules = {
        PublishModule.class,
        MapModule.class
    },
    dependencies = com.jess.arms.di.component.AppComponent.class
)
@com.jess.arms.di.scope.ActivityScope
public interface PublishComponent {
  // Fills the activity's injectable fields as a side effect and returns nothing.
  void inject(PublishActivity activity);
}
