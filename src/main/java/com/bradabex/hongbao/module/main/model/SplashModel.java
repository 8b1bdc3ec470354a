/*
 * Drives startup. It fetches and caches the server config and chains activation and the splash ad
 * behind that fetch, and it also loads tab config, auto-login data and the user profile. The
 * config fetch is the shared first step of requestInfo and getUnionAd, so a failed config request
 * stops activation and the ad as well. Ad loading is delegated to the injected CodeModel.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AutoLogin;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.TabConfig;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.Home;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SplashModel extends BaseModel implements Home.HomeModel {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    CodeModel codeModel;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TabConfig> getTabConfig(String model) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTabConfig(model)
                .compose(new ResponseTransformer<>());
    }

    /**
     * The config value is not read. flatMap only makes activateSystem wait for a config emission,
     * so the config is already cached when activation starts.
     */
    @Override
    public Observable<Response> requestInfo() {
        return getServerConfig().flatMap(config ->
                mRepositoryManager.obtainRetrofitService(MainApi.class).activateSystem()
                        .compose(new ResponseTransformer<>()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The caching step sits before compose, so it stores the response as received from getConfig,
     * before ResponseTransformer handles it. Each call overwrites the stored value.
     */
    @Override
    public Observable<ServerConfig> getServerConfig() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getConfig()
                // cache the server config as JSON
                .doOnNext(r -> SPUtils.getInstance()
                        .put("key_server_config", GsonUtils.toJson(r)))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<AutoLogin> getAutoLogin() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .autoLogin()
                .compose(new ResponseTransformer<>());
    }

    /**
     * For each emitted item the user is saved and the analytics profile is signed in with its id,
     * and both steps run before ResponseTransformer.
     */
    @Override
    public Observable<User> getUser() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserInfo()
                .doOnNext(user -> {
                    UserManager.saveUser(user);
                    MobclickAgent.onProfileSignIn(user.getId());
                })
                .compose(new ResponseTransformer<>());
    }

    /**
     * Fetches the server config first and then loads the splash ad, so the ad request never starts
     * if the config request fails.
     */
    @Override
    public Observable<UnionAd> getUnionAd(Activity activity) {
        return getServerConfig().flatMap(serverConfig -> getSecondUnionAd(activity));
    }

    /**
     * Skips the config fetch and also serves as the second step of getUnionAd.
     */
    @Override
    public Observable<UnionAd> getSecondUnionAd(Activity activity) {
        // Always asks loadAd for the fixed "Splash" key.
        return codeModel.loadAd("Splash", activity);
    }
}
