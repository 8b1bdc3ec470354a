/*
 * List screen for Stock items. It extends ListFragment with Stock rows and a StockListPresenter,
 * supplies a StockTrendAdapter for the rows, and builds its dependencies through
 * DaggerStockListComponent with a module created from this view.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Stock;
import com.bradabex.hongbao.contract3.StockContract;
import com.bradabex.hongbao.di.component2.DaggerStockListComponent;
import com.bradabex.hongbao.di.provider2.StockListModule;
import com.bradabex.hongbao.mine.adapter.StockTrendAdapter;
import com.bradabex.hongbao.module.mine.presenter.StockListPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/stock/list")
public class StockListActivity extends ListFragment<Stock, StockListPresenter> implements StockContract.View2 {

    @Override
    public BaseQuickAdapter<Stock, AdapterViewHolder> getAdapter() {
        // Each call creates a new adapter, so two calls give two unrelated adapters.
        return new StockTrendAdapter();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built with this instance, which implements StockContract.View2, before
        // inject is called on it.
        DaggerStockListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new StockListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void begin() {

    }
}
