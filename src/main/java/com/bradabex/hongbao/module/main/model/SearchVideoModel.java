/*
 * Loads community details for the video search screen through one MainApi call. Gson and
 * Application are field-injected and nulled in onDestroy after the base class cleans up.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.contract2.CommunityListContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchVideoModel extends BaseModel implements CommunityListContract.Model{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * id, key and page go unchanged to searchDetails, and the response passes through
     * ResponseTransformer before reaching the subscriber.
     */
    @Override
    public Observable<CommunityDetails> loadCommunityDetails(String id, String key, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchDetails(id, key, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
