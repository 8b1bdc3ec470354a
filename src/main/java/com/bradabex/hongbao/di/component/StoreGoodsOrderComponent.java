package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.StoreGoodsOrderModule;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;

import dagger.Component;

/**
 * Building needs a com.jess.arms.di.component.AppComponent instance, and the fragment's other bindings come from
 * StoreGoodsOrderModule.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {StoreGoodsOrderModule.class}
)
public interface StoreGoodsOrderComponent {
    void inject(StoreGoodsOrderFragment fragment);
}
