/*
 * Activity-scoped Dagger component for OthersHomepageActivity that merges bindings from
 * OthersHomepageModule, StealMoneyModule and UnionAdFallbackModule with those the AppComponent
 * exposes. A type bound by more than one of these sources makes Dagger reject the graph at compile
 * time.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.OthersHomepageModule;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdFallbackModule;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@Component(modules = {OthersHomepageModule.class, StealMoneyModule.class, UnionAdFallbackModule.class}, dependencies = {AppComponent.class})
@ActivityScope
public interface OthersHomepageComponent {

    void inject(OthersHomepageActivity activity);

}
