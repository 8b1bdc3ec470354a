/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * PublishGambitModule to fill the injectable members of a PublishGambitActivity.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PublishGambitModule;
import com.bradabex.hongbao.module.main.ui.activity.PublishGambitActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PublishGambitModule.class)
public interface PublishGambitActivityComponent {
    void inject(PublishGambitActivity activity);
}
