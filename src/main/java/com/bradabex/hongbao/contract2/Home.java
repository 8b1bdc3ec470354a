/*
 * Contract for the home screen. The model supplies tab config for a version string, user data,
 * server config, auto-login data, an info request and two union ad loads, all as Observables. The
 * view reports login state and exposes its Activity and FragmentManager.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.bean.AutoLogin;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.TabConfig;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface Home {
    interface HomeView extends IView {

        void onLoginSuccess();

        boolean isLoginPending();

        Activity getActivity();

        FragmentManager getSupportFragmentManager();
    }

    interface HomeModel extends IModel {

        Observable<TabConfig> getTabConfig(String version);

        Observable<Response> requestInfo();

        Observable<User> getUser();

        /**
         * Both union ad loads take an Activity, the type the view returns from getActivity.
         */
        Observable<UnionAd> getUnionAd(Activity activity);

        Observable<UnionAd> getSecondUnionAd(Activity activity);

        Observable<ServerConfig> getServerConfig();

        Observable<AutoLogin> getAutoLogin();
    }

}
