/*
 * Declares an activity-scoped component that DaggerPublishAddLocationComponent implements. It
 * draws on both listed modules and AppComponent to set the activity's two presenters.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.PublishLocationModule;
import com.bradabex.hongbao.module.main.ui.activity.PublishAddLocationActivity;

@dagger.Component(
    modules = {
        PublishLocationModule.class,
        MapModule.class
    },
    dependencies = com.jess.arms.di.component.AppComponent.class
)
@com.jess.arms.di.scope.ActivityScope
public interface PublishAddLocationComponent {
  void inject(PublishAddLocationActivity activity);
}
