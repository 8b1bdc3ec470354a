package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.StoreGoodsOrderModule;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;

import dagger.Component;

/**
 * Building needs a com.jess.arms.b.a.a instance, and the fragment's other bindings come from
 * StoreGoodsOrderModule.
 */
@com.jess.arms.b.c.b
@Component(
        dependencies = {com.jess.arms.b.a.a.class},
        modules = {StoreGoodsOrderModule.class}
)
public interface StoreGoodsOrderComponent2 {
    void inject(StoreGoodsOrderFragment fragment);
}
