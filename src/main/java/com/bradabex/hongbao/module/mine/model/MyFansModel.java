/*
 * Loads a relation list of users through MineService.getRelationList and sends a clickPaste
 * request through MainApi. Both calls are composed with ResponseTransformer. MyFollowModel uses
 * the same endpoints, so the caller's type argument decides which list comes back.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.FollowerContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyFansModel extends BaseModel implements FollowerContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OtherUserInfo>> getFollowers(int type, String userId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getRelationList(type, userId, keyword)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getFollowResult(String articleId, int userId) {
        // articleId and the int userId go to clickPaste as given, and the service's Response is
        // emitted.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickPaste(articleId, userId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the injected fields are null from here on.
        this.gson = null;
        this.application = null;
    }
}
