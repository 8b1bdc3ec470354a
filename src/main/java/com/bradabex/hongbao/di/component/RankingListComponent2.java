package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.RankingListModule;
import com.bradabex.hongbao.module.main.ui.activity.RankingListActivity;

import dagger.Component;

/**
 * Requires RankingListModule and the app component, and fills RankingListActivity.
 */
@com.jess.arms.b.c.a
@Component(modules = RankingListModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface RankingListComponent2 {
    void inject(RankingListActivity activity);
}
