/*
 * Supplies the short video screen with four MainApi requests: reward status, reward posting, a
 * paged video list and a single video by id. Each builds its call from the repository manager's
 * Retrofit service and applies ResponseTransformer, so they share no state and may be called in
 * any order. Gson and Application are released in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SmallVideo;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.bean.VideoReward;
import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SmallVideoModel extends BaseModel implements SmallVideo2.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SmallVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments, and the reward state comes from checkVideoReward.
     */
    @Override
    public Observable<VideoReward> getVideoReward() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .checkVideoReward()
                .compose(new ResponseTransformer<>());
    }

    /**
     * type and sign are forwarded unchanged to likeVideo, with no local check on either.
     */
    @Override
    public Observable<Response> postVideoReward(int type, String sign) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .likeVideo(type, sign)
                .compose(new ResponseTransformer<>());
    }

    /**
     * page goes to getLikeVideoList, and the result is a list of SmallVideoList items.
     */
    @Override
    public Observable<List<SmallVideoList>> getSmallVideoList(int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLikeVideoList(page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * videoId selects the entry requested from getVideoIndex.
     */
    @Override
    public Observable<SmallVideo> getSmallVideo(int videoId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getVideoIndex(videoId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
