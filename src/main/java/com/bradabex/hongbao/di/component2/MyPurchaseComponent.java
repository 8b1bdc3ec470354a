/*
 * Declares the fragment-scoped component that injects MyPurchaseFragment from MyPurchaseModule
 * bindings plus what AppComponent exposes.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyPurchaseModule;
import com.bradabex.hongbao.module.mine.ui.fragment.MyPurchaseFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = MyPurchaseModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyPurchaseComponent {
	void inject(MyPurchaseFragment fragment);
}
