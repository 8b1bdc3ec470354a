package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MyPocketModule;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;

import dagger.Component;

/**
 * Dagger component injecting MyPocketActivity. It requires MyPocketModule and a
 * com.jess.arms.di.component.AppComponent instance.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyPocketModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyPocketComponent {

    void inject(MyPocketActivity activity);
}
