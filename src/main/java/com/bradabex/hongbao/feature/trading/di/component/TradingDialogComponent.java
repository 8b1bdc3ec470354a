/*
 * Declares a fragment-scoped Dagger component that joins TradingDialogModule to AppComponent's
 * exports and fills a TradingDialogFragment's injected fields through inject.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import com.bradabex.hongbao.feature.trading.di.module.TradingDialogModule;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = TradingDialogModule.class, dependencies = AppComponent.class)
public interface TradingDialogComponent {
    void inject(TradingDialogFragment tradingDialogFragment);
}
