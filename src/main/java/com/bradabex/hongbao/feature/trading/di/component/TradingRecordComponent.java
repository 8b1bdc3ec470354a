/*
 * Declares the activity-scoped component that DaggerTradingRecordComponent implements, pairing
 * TradingRecordModule with AppComponent to inject a TradingRecordActivity.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import com.bradabex.hongbao.module.trading.ui.activity.TradingRecordActivity;
import com.bradabex.hongbao.trading.di.TradingRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TradingRecordModule.class, dependencies = AppComponent.class)
public interface TradingRecordComponent {
    void inject(TradingRecordActivity activity);
}
