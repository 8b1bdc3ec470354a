/*
 * Activity-scoped model that loads one page of CreationEvent items from MainApi.getActivities and
 * passes it through ResponseTransformer. Apart from that single request, it only clears its
 * injected Gson and Application in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.CreationEvent;
import com.bradabex.hongbao.contract2.CreationList;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreationModel extends BaseModel implements CreationList.CreationListModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CreationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<CreationEvent>> getCreations(int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getActivities(page)
                .compose(new ResponseTransformer<>());
    }


}
