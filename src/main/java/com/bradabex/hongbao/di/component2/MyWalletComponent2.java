package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.BannerWalletModule;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;

/**
 * Dependencies come from com.jess.arms.b.a.a; bindings come from BannerWalletModule.
 */
@com.jess.arms.b.c.a
@h.d(dependencies = com.jess.arms.b.a.a.class, modules = BannerWalletModule.class)
public interface MyWalletComponent2 {

    void inject(MyWalletActivity activity);

}
