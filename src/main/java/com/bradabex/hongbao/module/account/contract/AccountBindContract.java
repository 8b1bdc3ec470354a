/*
 * MVP contract for the bind-check screen. The view exposes its activity and fragment manager and
 * shows a bind type; the model returns user, auth and account-bind data as Observables.
 */
package com.bradabex.hongbao.module.account.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AuthResult;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;

import io.reactivex.Observable;

/**
 * 绑定检查页面
 */
public interface AccountBindContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        FragmentManager provideFragmentManager();

        void showBindStatus(int bindType);

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<User> fetchUser();

        Observable<AuthResult> fetchAuthResult(Activity activity);

        /**
         * Takes the login way as well as the activity, unlike fetchAccountBindInfo.
         */
        Observable<AccountBind> fetchAccountBind(Activity activity, int loginWay);

        Observable<User> bindUser(Activity activity);

        Observable<Response> bindAccount(Activity activity, int loginWay);

        Observable<AccountBind> fetchAccountBindInfo(Activity activity);
    }


}
