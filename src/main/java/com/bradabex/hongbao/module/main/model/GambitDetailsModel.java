/*
 * Activity-scoped model for a subject detail page, making two independent MainApi calls that are
 * each composed with ResponseTransformer. The detail lookup is keyed by a URL, while the second
 * call sends an id with an int type to collectSubject and returns the plain Response. No state is
 * shared between the two calls.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.contract2.SiteInfo;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GambitDetailsModel extends BaseModel implements SiteInfo.SiteInfoModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public GambitDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SiteDetails> getSiteDetailsByUrl(String url) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getSubjectInfo(url)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getSiteResponse(String id, int type) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .collectSubject(id, type)
                .compose(new ResponseTransformer<>());
    }
}
