/*
 * Loads the user's completed trading records one page at a time. getDoneOrders asks the repository
 * manager for the TradingApi service, calls the user-record endpoint with the page number, and
 * passes the result through ResponseTransformer. Gson and Application are set as fields after
 * construction and cleared on destroy.
 */
package com.bradabex.hongbao.module.trading.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TradingDoneModel extends BaseModel implements TradingDoneContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    //构造方法,必须使用注解,否则 Dagger 无法创注入
    @Inject
    public TradingDoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped on destroy so the model no longer holds them once its screen is
        // gone.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<TradingOrder>> getDoneOrders(int page) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getUserRecord(page)
                .compose(new ResponseTransformer<>());
    }
}
