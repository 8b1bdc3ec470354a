/*
 * Loads pages of purchase records through MineService.getPurchaseRecords for a fragment-scoped
 * screen. It passes them through ResponseTransformer without mapping, so each call returns one
 * page as the service sends it.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.PurchaseRecord;
import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyPurchaseModel extends BaseModel implements PurchaseRecordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyPurchaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PurchaseRecord>> getPurchaseRecords(int page) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPurchaseRecords(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup; the injected fields are null afterwards.
        this.gson = null;
        this.application = null;
    }

}
