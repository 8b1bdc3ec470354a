/*
 * Activity-scoped model with four login routes: WeChat, Alipay, phone with captcha via
 * loginByAliClient, and phone with a token via loginByPhone. The WeChat and Alipay routes first
 * get an authorization code through the injected AccountBindModel, then exchange it for a Token.
 * Every route ends in UserLoginTransformer, which saves the token, may redirect to forced binding
 * and otherwise loads the user.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Activity;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.LoginContract;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    AccountBindModel accountBindModel;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * thirdToken and loginType go to loginByWechat together with the code from the WeChat
     * callback, so the login request waits until that callback fires.
     */
    @Override
    public Observable<User> loginByType(Activity activity, int loginType, String thirdToken) {
        // 微信登录时，需要先获取微信授权 code
        return accountBindModel.bindUser(activity)
                .flatMap(user -> mRepositoryManager.obtainRetrofitService(LoginApi.class)
                        .loginByWechat(thirdToken, loginType, user.getWx_code())
                        .compose(new ResponseTransformer<>()))
                .compose(new UserLoginTransformer(mRepositoryManager, activity));
    }

    /**
     * loginByAlipay's reply goes straight into UserLoginTransformer without ResponseTransformer,
     * unlike the WeChat route.
     */
    @Override
    public Observable<User> login(Activity activity, int loginType, String authToken) {
        return accountBindModel.fetchAuthResult(activity)
                .flatMap(authResult -> mRepositoryManager.obtainRetrofitService(LoginApi.class)
                        .loginByAlipay(authResult.getAuthCode(), authToken, loginType))
                .compose(new UserLoginTransformer(mRepositoryManager, activity));
    }

    @Override
    public Observable<User> loginWithCaptcha(Activity activity, String phone, int mode, String captcha) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .loginByAliClient(phone, captcha, mode)
                .compose(new UserLoginTransformer(mRepositoryManager, activity));
    }

    @Override
    public Observable<User> loginWithPhone(Activity activity, String phone, String token, int mode,
            String captcha) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .loginByPhone(phone, token, captcha, mode)
                .compose(new UserLoginTransformer(mRepositoryManager, activity));
    }
}
