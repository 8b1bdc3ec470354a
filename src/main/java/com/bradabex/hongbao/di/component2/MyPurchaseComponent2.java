package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyPurchaseModule;
import com.bradabex.hongbao.module.mine.ui.fragment.MyPurchaseFragment;

/**
 * Declares injection for MyPurchaseFragment only; nothing can be fetched from it directly.
 */
@com.jess.arms.b.c.b
@h.d(modules = MyPurchaseModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface MyPurchaseComponent2 {
	void inject(MyPurchaseFragment fragment);
}
