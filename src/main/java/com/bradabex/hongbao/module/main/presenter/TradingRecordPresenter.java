/*
 * Lists the user's past trading records page by page: the base list presenter asks
 * createObservable for each page, and this presenter only forwards the page number to the model.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TradingRecordPresenter extends BaseListPresenter<TradingOrder, TradingRecordContract.Model,
        TradingRecordContract.TradingRecordView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public TradingRecordPresenter(TradingRecordContract.Model model, TradingRecordContract.TradingRecordView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<TradingOrder>> createObservable(int page) {
        // The model's list is returned as is, with no filtering or mapping here.
        return mModel.getRecords(page);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
