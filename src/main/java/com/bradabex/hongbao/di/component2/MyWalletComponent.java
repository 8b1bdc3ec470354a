/*
 * Activity-scoped Dagger component interface whose single method injects MyWalletActivity.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.BannerWalletModule;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;

/**
 * Dependencies come from com.jess.arms.di.component.AppComponent; bindings come from BannerWalletModule.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BannerWalletModule.class)
public interface MyWalletComponent {

    /**
     * Fills the activity's injected members; the interface offers no getters.
     */
    void inject(MyWalletActivity activity);

}
