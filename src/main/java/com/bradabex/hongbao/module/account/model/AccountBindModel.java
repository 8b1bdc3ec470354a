/*
 * Wraps the WeChat and Alipay authorization flows in RxJava observables and chains them into
 * server calls that bind or load the user's account. WeChat authorization is asynchronous: when
 * bindUser is subscribed, it stores a WxCodeEmitter in the static wxCodeCallback and sends the
 * auth request, and the observable emits only after onWxCodeReceived is called with the code.
 * Alipay authorization first fetches sign info from LoginApi, then runs the Alipay SDK and emits
 * an AuthResult only on success. The bind methods pass the code or auth code from these results to
 * MineService.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AuthResult;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class AccountBindModel extends BaseModel implements AccountBindContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Static, so only the latest bindUser subscription gets a code. The class never invokes
     * onWxCodeReceived itself; wxapi.WXEntryActivity passes the code in once authorization
     * returns.
     */
    public static WxCodeCallback wxCodeCallback;

    @Inject
    public AccountBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
        // Clearing the static field releases the pending emitter, which itself holds this model.
        wxCodeCallback = null;
    }

    @Override
    public Observable<User> bindUser(Activity activity) {
        // Nothing happens until subscription; each subscription replaces the static callback, so
        // an earlier pending subscription no longer receives a code.
        return Observable.create(emitter -> {
            wxCodeCallback = new WxCodeEmitter(this, emitter);
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);//获取时，true表示强制拉起授权页（如果已授权可以不拉起），false不强制
            UMShareAPI.get(activity).setShareConfig(config);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_state_test";
            IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.weixinAppId, true);
            api.sendReq(req); //发送授权请求
        });
    }

    private Observable<User> saveWxUser(Activity activity) {
        // Copies the emitted WeChat fields onto the stored user, or onto a new User when none is
        // stored, marks it bound to WeChat and saves it before the user passes downstream.
        return bindUser(activity).doOnNext(user -> {
            User u = UserManager.getUser() == null
                    ? new User()
                    : UserManager.getUser();
            u.setOpenId(user.getOpenId());
            u.setUnionid(user.getUnionid());
            u.setWx_name(user.getWx_name());
            u.setBindWx(true);
            UserManager.saveUser(u);
        });
    }

    @Override
    public Observable<AccountBind> fetchAccountBind(Activity activity, int bindType) {
        return saveWxUser(activity)
                .flatMap(user -> mRepositoryManager.obtainRetrofitService(MineService.class)
                        .bindWxAccount(bindType, user.getWx_code())
                        .compose(new ResponseTransformer<>()));
    }

    @Override
    public Observable<AccountBind> fetchAccountBindInfo(Activity activity) {
        // The Alipay auth code from fetchAuthResult is what bindAlipay receives.
        return fetchAuthResult(activity).flatMap(result -> mRepositoryManager.obtainRetrofitService(MineService.class)
                .bindAlipay(result.getAuthCode())
                .compose(new ResponseTransformer<>()))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> bindAccount(Activity activity, int bindType) {
        return saveWxUser(activity)
                .flatMap(user -> mRepositoryManager.obtainRetrofitService(MineService.class)
                        .bindWxCode(bindType, user.getWx_code())
                        .compose(new ResponseTransformer<>()));
    }

    @Override
    public Observable<AuthResult> fetchAuthResult(Activity activity) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getAlipayInfo()
                .flatMap(s -> authAlipay(activity, s.getData()));
    }

    /**
     * authV2 returns its result map directly, so it blocks whichever thread subscribes; in
     * LoginModel.login that is the io scheduler set by UserLoginTransformer.
     */
    private Observable<AuthResult> authAlipay(Activity activity, String info) {
        return Observable.create(emitter -> {
            Map<String, String> result = new AuthTask(activity).authV2(info, true);
            AuthResult authResult = new AuthResult(result, true);
            // Success needs both resultStatus "9000" and resultCode "200"; status "9000" with any
            // other code still becomes a ServicesException with code -1.
            if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                emitter.onNext(authResult);
            } else {
                emitter.onError(new ServicesException(-1, String.format("授权失败：" +
                        "errorCode：%s， errorMsg：%s", authResult.getResultStatus(), authResult.getMemo())));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<User> fetchUser() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserInfo()
                .compose(new ResponseTransformer<>());
    }

}
