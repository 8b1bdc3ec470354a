/*
 * Loads the favourites video list by calling getLikeVideoList on MainApi. The result passes
 * through ResponseTransformer with no local mapping, so callers receive exactly the list the
 * service returns.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 *   收藏视频Model层
 */
@ActivityScope
public class LikeVideoModel extends BaseModel implements SmallVideoListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LikeVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<SmallVideoList>> getSmallVideos(int vt) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLikeVideoList(vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields after the base cleanup; nothing may rely on them once
        // onDestroy has run.
        this.gson = null;
        this.application = null;
    }
}
