/*
 * Submits an invite code or phone number typed by the user. submitInviteCode rejects empty input
 * with a message before any request. Otherwise it sends the value through the model's
 * getLogoutResult and, on success, calls the view's onLogoutSuccess. Failures show nothing from
 * here.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.LogoutContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InputInvitePresenter extends BasePresenter<LogoutContract.Model, LogoutContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public InputInvitePresenter(LogoutContract.Model model, LogoutContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Only emptiness is checked: null or "" stops here, but a string of spaces is sent as is.
     */
    public void submitInviteCode(String invite_code_key) {
        if (TextUtils.isEmpty(invite_code_key)) {
            mRootView.showMessage("邀请码或手机号不能为空");
            return;
        }

        // bindToLifecycle ends the request at the lifecycle event matching the one at subscription
        // time.
        mModel.getLogoutResult(invite_code_key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {

                    @Override
                    public void onNext(Response data) {
                        mRootView.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
