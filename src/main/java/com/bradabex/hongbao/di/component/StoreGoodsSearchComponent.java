package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.StoreGoodsSearchModule;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsSearchActivity;

import dagger.Component;

/**
 * Building needs a com.jess.arms.di.component.AppComponent instance, and the activity's other bindings come from
 * StoreGoodsSearchModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules =  StoreGoodsSearchModule.class)
public interface StoreGoodsSearchComponent {
    void inject(StoreGoodsSearchActivity activity);
}
