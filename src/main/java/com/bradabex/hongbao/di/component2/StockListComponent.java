/*
 * Activity-scoped Dagger component whose inject call fills a StockListActivity using
 * StockListModule and what the AppComponent dependency exposes.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.StockListModule;
import com.bradabex.hongbao.module.mine.ui.activity.StockListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockListModule.class)
public interface StockListComponent {

    void inject(StockListActivity activity);
}
