/*
 * Supplies the trading data from TradingApi and MainApi, with every call wrapped in
 * ResponseTransformer. getTradingFeed chains two requests: first the converted trading info, then
 * one community page, merged into a single mixed list that is shown in order. The post and comment
 * methods send their arguments unchanged to MainApi endpoints.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.BulletScreen;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.trading.model.TradingApi;
import com.bradabex.hongbao.module.trading.model.bean.TradingPost;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TradingModel extends BaseModel implements TradingContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TradingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Trading::convert runs on each raw response before ResponseTransformer, so what it returns is
     * what the transformer then handles.
     */
    private Observable<List<Object>> fetchTradingList() {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getTradingInfo()
                .map(Trading::convert)
                .compose(new ResponseTransformer<>());
    }

    /**
     * For each trading list, fetches the given community page and appends a TradingPost marker and
     * then a CommunityDetails that wraps that page, after the trading items. The list from
     * fetchTradingList is changed and returned as is, and a failed community request makes the
     * whole feed fail.
     */
    @Override
    public Observable<List<Object>> getTradingFeed(int page) {
        return fetchTradingList()
                .flatMap(list -> getCommunityList(page)
                        .map(communityLists -> {
                            list.add(new TradingPost());
                            list.add(new CommunityDetails(communityLists));
                            return list;
                        }));
    }

    @Override
    public Observable<List<CommunityList>> getCommunityList(int page) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getAboutTradingList(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<BulletScreen>> getBulletScreens() {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class).getHotBulletScreens()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> postCommunity(String title, int draw) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .likeArticle(title, draw)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> postComment(String treasureId, int id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .clickPaste(treasureId, id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
