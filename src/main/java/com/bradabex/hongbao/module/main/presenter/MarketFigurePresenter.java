/*
 * Fetches market chart data through the injected model and hands its price and count tables to the
 * view. The only request method is loadMarketChart, and its subscription is tied to the view's
 * lifecycle. The injected helpers are released in onDestroy after the base teardown has run.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.MarketChart;
import com.bradabex.hongbao.contract2.MarketChartContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MarketFigurePresenter extends BasePresenter<MarketChartContract.Model, MarketChartContract.View2>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    
    @Inject
    public MarketFigurePresenter(MarketChartContract.Model model, MarketChartContract.View2 rootView)
    {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
    
    /**
     * Both tables come from one response, so the price and count charts are always updated
     * together. A null response updates neither chart, and a failure leaves both as they were. The
     * market id is passed to the model unchanged.
     */
    public void loadMarketChart(int market) {
        mModel.loadMarketChart(market)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<MarketChart>(this) {
                    @Override
                    public void onNext(MarketChart tradingPriceTable) {
                        if (tradingPriceTable != null) {
                            mRootView.showPriceChart(tradingPriceTable.getTrading_price_table());
                            mRootView.showCountChart(tradingPriceTable.getTrading_count_table());
                        }
                    }
                    
                    @Override
                    public void onFailure(int code, String msg) {
        
                    }
                });
    }
}
