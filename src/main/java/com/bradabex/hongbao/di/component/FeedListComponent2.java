package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.provider.FeedListModule;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.module.main.ui.fragment.FeedListFragment;

/**
 * Declaration only: injects FeedListFragment from FeedListModule, LikeModule, FeedModule and the
 * com.jess.arms.b.a.a dependency.
 */
@h.d(
    modules = {
        FeedListModule.class,
        LikeModule.class,
        FeedModule.class
    },
    dependencies = com.jess.arms.b.a.a.class
)
@com.jess.arms.b.c.b
public interface FeedListComponent2 {
  void inject(FeedListFragment fragment);
}
