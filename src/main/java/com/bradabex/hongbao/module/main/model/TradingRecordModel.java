/*
 * Fetches trading records one page at a time from TradingApi, passing each response through
 * ResponseTransformer. It keeps no state beyond the injected Gson and Application, which onDestroy
 * clears after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract;
import com.bradabex.hongbao.module.trading.model.TradingApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TradingRecordModel extends BaseModel implements TradingRecordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TradingRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    /**
     * Each call sends one request for the given page; nothing here merges pages, so combining them
     * is up to whoever subscribes.
     */
    @Override
    public Observable<List<TradingOrder>> getRecords(int page) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getTradingRecord(page)
                .compose(new ResponseTransformer<>());
    }

}
