/*
 * Fetches one site's details and sends an operation on that site, both through MainApi with
 * ResponseTransformer applied. Each call builds its own request, so the two may be used in any
 * order. Fields are released in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.contract2.SiteDetail;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SiteDetailsModel extends BaseModel implements SiteDetail.SiteDetailModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SiteDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the site up by id through getLocationInfo.
     */
    @Override
    public Observable<SiteDetails> getSiteDetails(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLocationInfo(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes id and operation unchanged to collectLocation, with no check on operation here, and
     * the caller only gets a Response back.
     */
    @Override
    public Observable<Response> getSiteResponse(String id, int operation) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .collectLocation(id, operation)
                .compose(new ResponseTransformer<>());
    }
}
