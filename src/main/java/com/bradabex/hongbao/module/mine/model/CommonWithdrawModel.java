/*
 * Drives account binding and withdrawal for a fragment: WeChat authorization through the WeChat
 * SDK, Alipay authorization through AuthTask, server binding of either account, SMS codes, phone
 * binding and withdrawals. WeChat results reach the caller only through the static wxAuthListener,
 * which holds the emitter of the pending request, is shared by all instances and is cleared in
 * onDestroy. The Alipay path first gets an auth info string from LoginApi, runs AuthTask with it,
 * then sends the returned auth code to bindAlipay. WeChat binding and withdrawals also update the
 * locally stored User.
 */
package com.bradabex.hongbao.module.mine.model;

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
import com.bradabex.hongbao.module.account.model.CaptchaType;
import com.bradabex.hongbao.module.account.model.WxCodeCallback;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.bradabex.hongbao.contract3.AuthContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class CommonWithdrawModel extends BaseModel implements AuthContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Set again on each subscription to getUserByActivity, so a newer request replaces the emitter
     * of an older one.
     */
    public static WxCodeCallback wxAuthListener;

    @Inject
    public CommonWithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * step1 ： 获取微信登录授权code
     */
    @Override
    public Observable<User> getUserByActivity(Activity activity) {
        // The create block never emits anything itself; the Observable stays open until the
        // callback stored in wxAuthListener uses the emitter.
        return Observable.create((emitter) -> {
            wxAuthListener = new com.bradabex.hongbao.module.mine.model.WxCodeCallback(this, emitter);
            UMShareConfig config = new UMShareConfig();
            // Sets the Umeng share config on this activity so that user info is fetched on
            // authorization, before the WeChat request goes out.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(activity).setShareConfig(config);

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_state_test";
            // The WeChat API is built with the configured app id and sent a request with the
            // userinfo scope; the result of sendReq is not checked.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.weixinAppId, true);
            api.sendReq(req);
        });
    }

    @Override
    public Observable<AccountBind> bindAccount(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .bindPhone(2, phone, code)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitAccount(String phone, @CaptchaType.Val int type) {
        // Requests an SMS code for phone, with type taken from the CaptchaType values.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .sendSmsCode(phone, type)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Clearing the static listener also affects any other instance whose WeChat request is still
     * pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
        wxAuthListener = null;
    }

    /**
     * 开启支付宝授权
     */
    private Observable<AuthResult> authAlipay(Activity activity, String authInfo) {
        return Observable.create(emitter -> {
            AuthTask authTask = new AuthTask(activity);
            // authV2 runs the Alipay authorization with authInfo and returns a result map, which
            // AuthResult parses with its second argument set to true.
            Map<String, String> aliResult = authTask.authV2(authInfo, true);
            AuthResult result = new AuthResult(aliResult, true);

            String resultStatus = result.getResultStatus();
            // The result is emitted only when the status is "9000" and the result code is "200".
            // Any other combination errors with a ServicesException carrying the status and the
            // memo; for example, status "9000" with code "202" still errors.
            if (TextUtils.equals(resultStatus, "9000")) {
                if (TextUtils.equals(result.getResultCode(), "200")) {
                    emitter.onNext(result);
                } else {
                    emitter.onError(new ServicesException(-1,
                            String.format("授权失败：errorCode：%s， errorMsg：%s", result.getResultStatus(), result.getMemo())));
                }
            } else {
                emitter.onError(new ServicesException(-1,
                        String.format("授权失败：errorCode：%s， errorMsg：%s", result.getResultStatus(), result.getMemo())));
            }
            // After onError this onComplete is ignored because the emitter has already ended;
            // after onNext it completes the stream with one item.
            emitter.onComplete();
        });
    }

    @Override
    public Observable<AccountBind> getAccountBindByActivity(Activity activity) {
        // Chains getAuthResult into bindAlipay with the auth code. ResponseTransformer is applied
        // inside the flatMap and again on the merged stream.
        return getAuthResult(activity)
                .flatMap((authResult -> mRepositoryManager.obtainRetrofitService(MineService.class)
                        .bindAlipay(authResult.getAuthCode())
                        .compose(new ResponseTransformer<>())))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<AccountBind> getAccountBind(Activity activity, int type) {
        // Waits for WeChat authorization through loadWxUserInfo, which saves the WeChat fields
        // first, then binds the received wx_code with the given type.
        return loadWxUserInfo(activity)
                .flatMap((userInfo -> mRepositoryManager.obtainRetrofitService(MineService.class)
                        .bindWxAccount(type, userInfo.getWx_code())
                        .compose(new ResponseTransformer<>())));
    }

    @Override
    public Observable<AuthResult> getAuthResult(Activity activity) {
        // The data of the LoginApi reply is the auth info handed to authAlipay; this reply is not
        // passed through ResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getAlipayInfo()
                .flatMap(alipayinfo -> authAlipay(activity, alipayinfo.getData()));
    }

    private Observable<User> loadWxUserInfo(Activity activity) {
        // Copies openId, unionid and wx_name onto the stored user, or onto a new User when none is
        // stored, and saves it before the item reaches the caller.
        return getUserByActivity(activity)
                .doOnNext(userInfo -> {

                    User user;
                    if (UserManager.getUser() == null) {
                        user = new User();
                    } else {
                        user = UserManager.getUser();
                    }
                    user.setOpenId(userInfo.getOpenId());
                    user.setUnionid(userInfo.getUnionid());
                    user.setWx_name(userInfo.getWx_name());

                    UserManager.saveUser(user);
                });
    }

    @Override
    public Observable<User> getUser() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Double> getBalance(String money, int type, String code) {
        // The returned value becomes the stored user's money before ResponseTransformer runs. This
        // requires a stored user, since UserManager.getUser() is dereferenced directly.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .applyWithdraw(money, type, code)
                .doOnNext(newMoney -> {
                    User user = UserManager.getUser();
                    user.setMoney(newMoney);
                    UserManager.saveUser(user);
                })
                .compose(new ResponseTransformer<>());
    }
}
