/*
 * Fragment-scoped model for the treasure page. getTreasures fetches a page of liked goods from
 * MineService, and openTreasure sends a likeGoods request for one item to BlindBoxApi. Both
 * responses go through ResponseTransformer before they reach the caller.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Treasure;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.contract3.TreasureContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：我的藏宝页面逻辑处理
 */
@FragmentScope
public class TreasureModel extends BaseModel implements TreasureContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TreasureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Treasure>> getTreasures(int page) {
        // The page number goes straight to getMyLikeGoods, and the response is unwrapped to the
        // treasure list.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getMyLikeGoods(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> openTreasure(String treasureId, int type) {
        // TreasureId and type are forwarded unchanged to likeGoods; this method checks neither
        // value.
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .likeGoods(treasureId, type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
