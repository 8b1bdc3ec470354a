/*
 * MVP contract for login. The view supplies the typed phone number and captcha, shows the captcha
 * button with its click listener and toggles loading. The model offers several login variants,
 * each emitting the logged-in User as an Observable.
 */
package com.bradabex.hongbao.module.account.contract;

import android.app.Activity;
import android.view.View;

import com.bradabex.hongbao.bean.User;

import io.reactivex.Observable;

/**
 * 登录
 */
public interface LoginContract {

    interface View2 extends com.jess.arms.mvp.IView {

        String getPhoneNumber();

        /**
         * 显示获取验证码按钮
         *
         * @param text     提示
         * @param listener 点击监听器
         */
        void showCaptchaButton(String text, View.OnClickListener listener);

        /**
         * 获取验证码
         *
         * @return 验证码
         */
        String getCaptchaCode();

        Activity getActivity();

        void setLoading(boolean isLoading);
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * 手机+短信验证码登录
         *
         * @param context 上下文
         */
        Observable<User> loginWithCaptcha(Activity context, String phoneNumber, int loginWay, String veriCode);


        /**
         * 邀请码
         */
        Observable<User> login(Activity context, int loginWay, String invitationCode);


        /**
         * Combines phone and verification code with an invitation code. Its argument order differs
         * from loginWithCaptcha, which puts loginWay before veriCode, so check the order at call
         * sites.
         */
        Observable<User> loginWithPhone(Activity context, String phoneNumber, String veriCode, int loginWay, String invitationCode);


        /**
         * 执行登录操作
         *
         * @param context  上下文
         * @param loginway 登陆方式
         */
        Observable<User> loginByType(Activity context, int loginway, String invitationCode);


    }
}
