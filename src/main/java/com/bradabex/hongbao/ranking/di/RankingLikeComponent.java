/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, installs
 * RankingLikeModule and injects a RankingLikeActivity.
 */
package com.bradabex.hongbao.ranking.di;

import com.bradabex.hongbao.ranking.like.di.RankingLikeModule;
import com.bradabex.hongbao.module.home.ui.activity.RankingLikeActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = RankingLikeModule.class)
public interface RankingLikeComponent {

    void inject(RankingLikeActivity activity);

}
