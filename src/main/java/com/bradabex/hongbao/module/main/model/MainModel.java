/*
 * Serves the main screen: offline earnings, event details, banner lists for four positions, voice
 * rewards and two reward claims. Direct requests go to MainApi or HomeApi through the repository
 * manager and ResponseTransformer. Banner lists are delegated to the injected BannerModel, and the
 * claims go to a TaskModel built in the constructor with fixed code strings. The class carries no
 * scope annotation.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.VoiceReward;
import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.module.home.model.api.HomeApi;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MainModel extends BaseModel implements OfflineEarningsContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject BannerModel bannerModel;
    /**
     * Built from the same repository manager in the constructor, so it exists from construction
     * on; bannerModel is only set when field injection runs after the constructor.
     */
    private TaskModel taskModel;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        taskModel = new TaskModel(repositoryManager);
    }

    @Override
    public Observable<OfflineEarnings> loadOfflineEarnings() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLeaveReward()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<EventInfo> loadEventInfo(String eventId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getEventInfo(eventId)
                .compose(new ResponseTransformer<EventInfo>());
    }

    /**
     * loadMoneyInfo and claimEarnings both go through TaskModel.claimSign and differ only in the
     * code string passed: "11" here and "25" in claimEarnings.
     */
    @Override
    public Observable<Response> loadMoneyInfo() {
        return taskModel.claimSign("11");
    }

    /**
     * The tag is forwarded unchanged to the downApp endpoint.
     */
    @Override
    public Observable<Response> submitVoice(String tag) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .downApp(tag)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Banner positions used by this model: 15 for top, 17 for middle, 13 for bottom and 14 for
     * side.
     */
    @Override
    public Observable<List<Banner>> loadTopBanners() {
        return bannerModel.loadBannersByPosition(15);
    }

    @Override
    public Observable<List<Banner>> loadMiddleBanners() {
        return bannerModel.loadBannersByPosition(17);
    }

    @Override
    public Observable<List<Banner>> loadBottomBanners() {
        return bannerModel.loadBannersByPosition(13);
    }

    @Override
    public Observable<Response> claimEarnings() {
        return taskModel.claimSign("25");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<Banner>> loadSideBanners() {
        return bannerModel.loadBannersByPosition(14);
    }

    @Override
    public Observable<VoiceReward> loadVoiceReward(String token) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getVoiceReward(token)
                .compose(new ResponseTransformer<>());
    }

    /**
     * The date string is sent to the shareArticle endpoint, and the plain Response is returned.
     */
    @Override
    public Observable<Response> loadEarningsDetail(String date) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .shareArticle(date)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> collectReward(int type) {
        return null;
    }
}
