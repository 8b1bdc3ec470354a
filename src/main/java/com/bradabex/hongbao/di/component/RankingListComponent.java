/*
 * Declares the activity-scoped injector for RankingListActivity; building one requires a
 * RankingListModule and an AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.RankingListModule;
import com.bradabex.hongbao.module.main.ui.activity.RankingListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = RankingListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RankingListComponent {
    void inject(RankingListActivity activity);
}
