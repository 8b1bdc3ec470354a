/*
 * Activity-scoped Dagger component for BlindBoxGoodsDetailActivity that combines
 * BlindBoxGoodsDetailModule with AppComponent bindings; its only method, inject, fills the
 * activity's injectable members.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxGoodsDetailModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = BlindBoxGoodsDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxGoodsDetailComponent {
    void inject(BlindBoxGoodsDetailActivity activity);
}
