/*
 * Declares a fragment-scoped injector whose bindings come from the three listed modules, with the
 * remaining application-wide objects taken from the AppComponent dependency that the builder
 * requires.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.provider.FeedListModule;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.module.main.ui.fragment.FeedListFragment;

/**
 * Declaration only: injects FeedListFragment from FeedListModule, LikeModule, FeedModule and the
 * com.jess.arms.di.component.AppComponent dependency.
 */
@dagger.Component(
    modules = {
        FeedListModule.class,
        LikeModule.class,
        FeedModule.class
    },
    dependencies = com.jess.arms.di.component.AppComponent.class
)
@com.jess.arms.di.scope.FragmentScope
public interface FeedListComponent {
  // Sets the fragment's base presenter and its like and feed presenters as fields.
  void inject(FeedListFragment fragment);
}
