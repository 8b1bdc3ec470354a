/*
 * Supplies the paged list of done trading orders to the list base class: each page number becomes
 * one model request, and the base presenter drives the loading. Three framework objects are set
 * into fields after construction and cleared again in onDestroy.
 */
package com.bradabex.hongbao.module.trading.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract.TradingDoneView;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TradingDonePresenter extends BaseListPresenter<TradingOrder, TradingDoneContract.Model, TradingDoneView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public TradingDonePresenter(TradingDoneContract.Model model, TradingDoneView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<TradingOrder>> createObservable(int page) {
        return mModel.getDoneOrders(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
