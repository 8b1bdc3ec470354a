package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MyPocketModule;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;

import dagger.Component;

/**
 * Dagger component injecting MyPocketActivity. It requires MyPocketModule and a
 * com.jess.arms.b.a.a instance.
 */
@com.jess.arms.b.c.a
@Component(modules = MyPocketModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface MyPocketComponent {

    void inject(MyPocketActivity activity);
}
