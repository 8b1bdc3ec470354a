/*
 * Fetches video search results for the small-video screen and sends a like request for a video.
 * Both calls use the MainApi Retrofit service and pass through ResponseTransformer. The search
 * result is flattened into SmallVideoList entries before that transformer runs.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so the component that holds this scope shares one instance across its
 * injections.
 */
@ActivityScope
public class LikeSmallVideoModel extends BaseModel implements SmallVideoContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LikeSmallVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<SmallVideoList>> getSmallVideos(String keyword, int vt) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchDetails(keyword, "3", vt)
                .map(details -> {
                    List<SmallVideoList> videoLists = new ArrayList<>();
                    // A null response or an empty list yields an empty list, not an error, so the
                    // caller still gets one emission.
                    if (details != null && !CollectionUtils.isEmpty(details.getList())) {
                        List<CommunityList> lists = details.getList();
                        int count = lists.size();
                        for (int i = 0; i < count; i ++) {
                            SmallVideoList videoList = new SmallVideoList();
                            // Items without a video object are skipped, and order is kept. For
                            // example, 5 items of which 2 have no video give a 3-entry list.
                            if (lists.get(i).getVideo() != null) {
                                CommunityPicture videoInfo = lists.get(i).getVideo();
                                // The id comes from the list item itself; the URL, height, width
                                // and duration come from its video object.
                                videoList.setArticle_id(lists.get(i).getArticle_id());
                                videoList.setMov_url(videoInfo.getUrl());
                                videoList.setHeight(videoInfo.getHeight());
                                videoList.setWidth(videoInfo.getWidth());
                                videoList.setDuration(videoInfo.getDuration());
                                videoLists.add(videoList);
                            }
                        }
                    }
                    return videoLists;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getVideoResult(int type, String articleId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .likeVideo(type,articleId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so these injected fields are null from here on.
        this.gson = null;
        this.application = null;
    }
}
