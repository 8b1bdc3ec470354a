/*
 * Dagger module that provides the AdMenu.AdMenuView supplied at construction and binds
 * MyPocketModel as AdMenu.AdMenuModel. Unlike the fragment-scoped sibling modules, both bindings
 * use @ActivityScope, so one instance of each is kept per activity-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AdMenu;
import com.bradabex.hongbao.module.main.model.MyPocketModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPocketModule {

    private AdMenu.AdMenuView delegate;

    public MyPocketModule(AdMenu.AdMenuView delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    @Provides
    AdMenu.AdMenuView provideDelegate() {
        return delegate;
    }

    @ActivityScope
    @Provides
    AdMenu.AdMenuModel bindModel(MyPocketModel model) {
        return model;
    }

}
