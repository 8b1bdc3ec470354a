/*
 * Contract for requesting a verification code: the model sends a phone number and a CaptchaType
 * value and emits the server Response, while the view declares nothing extra.
 */
package com.bradabex.hongbao.module.account.contract;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.account.model.CaptchaType;

import io.reactivex.Observable;

/**
 * 获取验证码
 */
public interface CaptchaContract {

    interface View2 extends com.jess.arms.mvp.IView {

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<Response> requestCaptcha(String phone, @CaptchaType.Val int type);
    }
}
