/*
 * Declares a fragment-scoped Dagger component that pairs TradingDataModule with AppComponent's
 * exports; its only method injects the fields of a TradingOrderFragment.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import com.bradabex.hongbao.module.trading.ui.fragment.TradingOrderFragment;
import com.bradabex.hongbao.trading.di.TradingDataModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = TradingDataModule.class, dependencies = AppComponent.class)
public interface TradingDataComponent {
    void inject(TradingOrderFragment fragment);
}
