/*
 * Places a trade order through TradingApi for TradingDialogContract.Model, turning the numeric
 * trade type into the direction string that the request takes; the result passes through
 * ResponseTransformer.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.module.trading.model.TradingApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TradingDialogModel extends BaseModel implements TradingDialogContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TradingDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> trade(int type, int count, int price) {
        // Only 0 means buy; any other value, such as 1 or -1, is sent as sell, so a purchase must
        // pass exactly 0.
        String direction = type == 0 ? "buy" : "sell";
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .placeOrder(direction, count, price)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
