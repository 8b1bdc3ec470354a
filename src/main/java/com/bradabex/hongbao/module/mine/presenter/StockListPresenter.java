/*
 * Activity-scoped list presenter for stocks. It supplies pages to the base list class by handing
 * each page number straight to the model's getStocks, with no special case for the first page.
 * onDestroy clears the injected error handler, app manager and application after the base cleanup.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Stock;
import com.bradabex.hongbao.contract3.StockContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StockListPresenter extends BaseListPresenter<Stock, StockContract.Model, StockContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public StockListPresenter(StockContract.Model model, StockContract.View2 rootView) {
        // Model and view are passed to the base list class, which keeps them as mModel and
        // mRootView for createObservable.
        super(model, rootView);
    }

    @Override
    protected Observable<List<Stock>> createObservable(int page) {
        return mModel.getStocks(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
