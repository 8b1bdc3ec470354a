package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract;
import com.bradabex.hongbao.module.trading.model.TradingApi;
import com.google.gson.Gson;
import com.jess.arms.b.c.a;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the user's trading records page by page through TradingApi.
 */
@a
public class TradingRecordModel extends BaseModel implements TradingRecordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TradingRecordModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<List<TradingOrder>> getTradingRecords(int page) {
        return a_5.a(TradingApi.class)
                .getTradingRecord(page)
                .compose(new ResponseTransformer<>());
    }

}
