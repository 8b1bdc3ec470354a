/*
 * Loads the topic list for the publish screen from MainApi's getArticleList and passes it through
 * ResponseTransformer. The model holds no state besides the injected Gson and Application, which
 * onDestroy clears after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PublishModel extends BaseModel implements PublishContract.GambitModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public PublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no paging or filter arguments, so each subscription sends the same request again.
     */
    @Override
    public Observable<List<Gambit>> getGambits() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getArticleList()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
