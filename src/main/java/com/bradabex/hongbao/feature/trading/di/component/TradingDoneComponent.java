/*
 * Declares a fragment-scoped Dagger component that combines TradingDoneModule with AppComponent's
 * exports and fills a TradingDoneFragment's injected fields through inject.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import com.bradabex.hongbao.feature.trading.di.module.TradingDoneModule;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDoneFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = TradingDoneModule.class, dependencies = AppComponent.class)
public interface TradingDoneComponent {
    void inject(TradingDoneFragment tradingDoneFragment);
}
