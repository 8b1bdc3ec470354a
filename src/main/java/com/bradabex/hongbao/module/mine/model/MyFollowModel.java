/*
 * Loads the following list through MineService.getRelationList and sends a clickPaste request
 * through MainApi. Both calls are composed with ResponseTransformer. The calls match MyFansModel,
 * so the type argument decides which relation is listed.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.FollowingContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyFollowModel extends BaseModel implements FollowingContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyFollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OtherUserInfo>> getFollowing(int type, String userId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getRelationList(type, userId, keyword)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getFollowingResult(String articleId, int userId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickPaste(articleId, userId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, so nothing may use them afterwards.
        this.gson = null;
        this.application = null;
    }
}
