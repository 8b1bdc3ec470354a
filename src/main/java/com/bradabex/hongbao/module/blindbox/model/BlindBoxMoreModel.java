/*
 * Loads paged BlindBoxMore lists for BlindBoxMoreContract inside an activity scope. The request
 * goes through the BlindBoxApi Retrofit service with a ResponseTransformer composed on.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxMoreContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxMoreModel extends BaseModel implements BlindBoxMoreContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes page to BlindBoxApi.getLists unchanged. This model holds no paging position, so the
     * caller must advance and reset the page itself, and each call is a new request.
     */
    @Override
    public Observable<List<BlindBoxMore>> getMoreList(int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getLists(page).compose(new ResponseTransformer<>());
    }
}
