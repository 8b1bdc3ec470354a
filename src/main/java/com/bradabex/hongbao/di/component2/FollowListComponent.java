/*
 * Declares an @ActivityScope Dagger component whose inject call fills a FollowListActivity from
 * FollowListModule bindings plus the dependencies the AppComponent exposes.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.FollowListModule;
import com.bradabex.hongbao.module.mine.ui.activity.FollowListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowListModule.class)
public interface FollowListComponent {

    void inject(FollowListActivity activity);
}
