/*
 * Dagger generates the implementation of this interface. The FragmentScope annotation ties scoped
 * bindings to the life of one generated component instance.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.TaskBannerModule;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;

/**
 * Declaration only: injects TaskFragment using TaskBannerModule, UnionAdModule, StealMoneyModule
 * and the com.jess.arms.di.component.AppComponent dependency.
 */
@dagger.Component(
    modules = {
        TaskBannerModule.class,
        UnionAdModule.class,
        StealMoneyModule.class
    },
    dependencies = com.jess.arms.di.component.AppComponent.class
)
@com.jess.arms.di.scope.FragmentScope
public interface TaskComponent {
  // Sets the injectable members of a TaskFragment that already exists; the component does not
  // construct the fragment itself.
  void inject(TaskFragment fragment);
}
