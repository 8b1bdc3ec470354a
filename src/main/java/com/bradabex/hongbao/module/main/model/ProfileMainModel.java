/*
 * Supplies a profile screen with another user's data. getUserInfo reads the user through
 * MineService, and getUserFeeds reads that user's records page by page through FeedApi. Both build
 * the Retrofit call on demand and pass it through ResponseTransformer. The two requests share no
 * state, so they can be issued in any order.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.UserProfile;
import com.bradabex.hongbao.module.feed.model.api.FeedApi;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProfileMainModel extends BaseModel implements UserProfile.UserProfileModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public ProfileMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * otherId picks whose profile is read and is passed through unchanged.
     */
    @Override
    public Observable<User> getUserInfo(String otherId) {
        return mRepositoryManager
                .obtainRetrofitService(MineService.class)
                .getOtherUserInfo(otherId)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Returns one page of otherId's records as Feed items. Each call is a fresh request, so the
     * caller tracks the page number.
     */
    @Override
    public Observable<List<Feed>> getUserFeeds(String otherId, int page) {
        return mRepositoryManager
                .obtainRetrofitService(FeedApi.class)
                .getPasteRecordList(otherId, page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Releases the injected references once the base cleanup is done.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
