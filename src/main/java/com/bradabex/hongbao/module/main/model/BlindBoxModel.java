/*
 * Supplies the blind-box screen's data as Observables. Every method obtains a Retrofit service
 * (MainApi, BlindBoxApi or AdApi) from the repository manager, makes exactly one request, composes
 * it with ResponseTransformer and returns it unsubscribed. The methods share no state, so the
 * presenter may call them in any order. Only onDestroy changes the model, clearing the injected
 * Gson and Application references.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.BlindBoxBulletScreen;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.union.model.AdApi;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxModel extends BaseModel implements BlindBoxContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;

    @Inject
    public BlindBoxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Integer> loadBlindBoxCount() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getFirstCatchBox()
                .compose(new ResponseTransformer<>());

    }

    @Override
    public Observable<Integer> loadBlindBoxStatus(String code) {
        // A freshly constructed Code is handed to CodeModel.buildRequestJson with an empty string
        // and the caller's code. The request body therefore comes from these arguments alone and
        // not from any state kept by this model.
        Code code1 = new Code();
        return mRepositoryManager.obtainRetrofitService(AdApi.class)
                .notifyVideoReward(CodeModel.buildRequestJson(code1, "", code))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxScrip> openBlindBox(int boxId, int key, int boxNum) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .catchFriendBox(boxId, key, boxNum)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxIndexInfo> loadBlindBoxIndex() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getIndexInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<BlindBoxBulletScreen>> loadBulletScreen() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLoopNotice()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown so the scoped model no longer refers to
        // the Application. None of the request methods read gson or application.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BlindBoxScrip> loadBlindBoxScrip(String draw) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getCatchResult(draw)
                .compose(new ResponseTransformer<>());
    }
}
