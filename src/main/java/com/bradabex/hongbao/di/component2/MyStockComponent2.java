package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyStockModule;
import com.bradabex.hongbao.module.mine.ui.fragment.MyStockFragment;

/**
 * Declares injection for MyStockFragment only; nothing can be fetched from it directly.
 */
@com.jess.arms.b.c.b
@h.d(modules = MyStockModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface MyStockComponent2 {
	void inject(MyStockFragment fragment);
}
