package com.bradabex.hongbao.component;

import com.bradabex.hongbao.di.feed.MapModule;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped. Its builder requires a MapModule and the AppComponent before build() succeeds.
 */
@ActivityScope
@Component(modules = MapModule.class, dependencies = AppComponent.class)
public interface NewFeedComponent {

	void inject(NewFeedActivity activity);
}
