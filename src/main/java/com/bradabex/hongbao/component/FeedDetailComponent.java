/*
 * Activity-scoped Dagger component that injects FeedDetailActivity using bindings from both
 * FeedDetailModule and LikeModule, plus the objects made available by the AppComponent dependency.
 */
package com.bradabex.hongbao.component;

import com.bradabex.hongbao.di.feed.FeedDetailModule;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {FeedDetailModule.class, LikeModule.class}, dependencies = AppComponent.class)
public interface FeedDetailComponent {

	void inject(FeedDetailActivity activity);
}
