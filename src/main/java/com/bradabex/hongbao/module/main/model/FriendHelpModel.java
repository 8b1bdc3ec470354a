/*
 * Fragment-scoped model that fetches an EventInfo for a given id from MainApi.getEventHelp and
 * composes it with ResponseTransformer. Its only other job is clearing the injected Gson and
 * Application in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.contract2.EventDetail;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FriendHelpModel extends BaseModel implements EventDetail.EventDetailModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FriendHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<EventInfo> getEventInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getEventHelp(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
