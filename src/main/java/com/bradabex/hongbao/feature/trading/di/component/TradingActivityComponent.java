/*
 * Declares an activity-scoped Dagger component that combines TradingActivityModule with
 * AppComponent's exports and fills a TradingActivity's injected fields through its single inject
 * method.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import com.bradabex.hongbao.feature.trading.di.module.TradingActivityModule;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TradingActivityModule.class, dependencies = AppComponent.class)
public interface TradingActivityComponent {
    void inject(TradingActivity tradingActivity);
}
