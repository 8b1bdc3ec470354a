/*
 * Model that loads one page of stock records from MineService.getSharesRecord. Gson and
 * application are injected and cleared in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.bean.Stock;
import com.bradabex.hongbao.contract3.StockContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StockListModel extends BaseModel implements StockContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StockListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Stock>> getStocks(int page) {
        // The page number is passed through unchanged. The service observable is returned
        // directly, with no ResponseTransformer applied, unlike the other list models in this
        // package.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getSharesRecord(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
