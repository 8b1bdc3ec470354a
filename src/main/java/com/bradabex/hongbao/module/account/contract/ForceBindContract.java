/*
 * Contract for forced phone binding. The model either binds through the activity or binds a phone
 * with its verification code, both emitting a User, and the view reports success.
 */
package com.bradabex.hongbao.module.account.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.User;

import io.reactivex.Observable;

/**
 * 强制绑定手机
 */
public interface ForceBindContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        void onBindSuccess();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<User> forceBind(Activity context);

        Observable<User> bindPhone(String phone, String veriCode);
    }

}
