/*
 * Declares the fragment-scoped component that injects MyStockFragment using MyStockModule bindings
 * and AppComponent's exposed objects.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyStockModule;
import com.bradabex.hongbao.module.mine.ui.fragment.MyStockFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = MyStockModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyStockComponent {
	void inject(MyStockFragment fragment);
}
