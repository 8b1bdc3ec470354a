/*
 * Declares an activity-scoped Dagger component that injects MyCollectActivity from AppComponent's
 * exposed objects and MyCollectModule's bindings.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyCollectModule;
import com.bradabex.hongbao.module.mine.ui.activity.MyCollectActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MyCollectModule.class
)
public interface MyCollectComponent {
    void inject(MyCollectActivity instance);
}
