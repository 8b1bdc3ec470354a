/*
 * Activity-scoped Dagger component that injects FeedRenewActivity from FeedRenewModule and
 * MapModule bindings plus AppComponent objects; FeedRenewComponentImpl implements it with the
 * concrete wiring.
 */
package com.bradabex.hongbao.component;

import com.bradabex.hongbao.di.feed.FeedRenewModule;
import com.bradabex.hongbao.di.feed.MapModule;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {FeedRenewModule.class, MapModule.class}, dependencies = AppComponent.class)
public interface FeedRenewComponent {

	void inject(FeedRenewActivity activity);
}
