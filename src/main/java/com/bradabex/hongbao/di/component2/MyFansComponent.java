/*
 * Declares an activity-scoped Dagger component that injects MyFansActivity, combining
 * AppComponent's exposed objects with MyFansModule's bindings.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyFansModule;
import com.bradabex.hongbao.module.mine.ui.activity.MyFansActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MyFansModule.class
)
public interface MyFansComponent {
    void inject(MyFansActivity instance);
}
