/*
 * Supplies the web screen's data calls. getNewsReward asks CommonApi for the reward tied to a news
 * id and passes the result through ResponseTransformer. getResponse delegates to a TaskModel that
 * the constructor builds on the same IRepositoryManager. Gson and Application arrive by field
 * injection and are cleared in onDestroy.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.NewsReward;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.common.model.upload.CommonApi;
import com.bradabex.hongbao.module.main.model.TaskModel;
import com.bradabex.hongbao.web.contract.WebContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.WebContractModel
{

    @Inject
    Gson gson;
    @Inject
    Application application;

    TaskModel taskModel;
    @Inject
    public WebModel( IRepositoryManager repositoryManager )
    {
        super( repositoryManager );
        // taskModel is created directly rather than injected, so it shares this model's repository
        // manager and lifetime.
        taskModel = new TaskModel(repositoryManager);
    }

    @Override
    public Observable<NewsReward> getNewsReward(String newsId)
    {
        return mRepositoryManager.obtainRetrofitService( CommonApi.class )
                .readNews(newsId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getResponse()
    {
        // The fixed argument is passed to TaskModel.claimSign unchanged, so callers cannot choose
        // it.
        return taskModel.claimSign("11");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
