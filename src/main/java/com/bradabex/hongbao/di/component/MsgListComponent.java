/*
 * Activity-scoped Dagger component contract that injects either a MsgListActivity or a
 * MsgListFragment, combining its two modules with the bindings the AppComponent exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.provider.MsgListModule;
import com.bradabex.hongbao.module.main.ui.fragment.MsgListFragment;
import com.bradabex.hongbao.module.mine.ui.activity.MsgListActivity;

/**
 * The activity's bindings come from MsgListModule; the fragment's also from FeedModule.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = {MsgListModule.class, FeedModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MsgListComponent {

    void inject(MsgListActivity activity);

    void inject(MsgListFragment fragment);
}
