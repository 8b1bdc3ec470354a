/*
 * Declares an activity-scoped Dagger component that pairs TradingForumModule with AppComponent's
 * exports and fills a TradingForumActivity's injected fields through inject.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import com.bradabex.hongbao.feature.trading.di.module.TradingForumModule;
import com.bradabex.hongbao.module.trading.ui.activity.TradingForumActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TradingForumModule.class, dependencies = AppComponent.class)
public interface TradingForumComponent {
    void inject(TradingForumActivity tradingForumActivity);
}
