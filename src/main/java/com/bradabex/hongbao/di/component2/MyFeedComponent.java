/*
 * Declares a fragment-scoped Dagger component that injects MyFeedFragment, using AppComponent as a
 * dependency and MyFeedModule for bindings.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyFeedModule;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MyFeedModule.class
)
public interface MyFeedComponent {
    void inject(MyFeedFragment instance);
}
