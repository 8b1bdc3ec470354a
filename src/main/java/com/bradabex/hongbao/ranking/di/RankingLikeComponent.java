package com.bradabex.hongbao.ranking.di;

import com.bradabex.hongbao.ranking.like.di.RankingLikeModule;
import com.bradabex.hongbao.module.home.ui.activity.RankingLikeActivity;

import h.d;

/**
 * Depends on the app component and RankingLikeModule and injects only RankingLikeActivity.
 */
@com.jess.arms.b.c.a
@d(dependencies = com.jess.arms.b.a.a.class, modules = RankingLikeModule.class)
public interface RankingLikeComponent {

    void inject(RankingLikeActivity activity);

}
