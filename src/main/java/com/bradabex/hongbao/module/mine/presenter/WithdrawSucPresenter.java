/*
 * Presenter for the withdrawal success screen. Its one request loads the ad with code
 * "WithdrawSuc" through CodeModel for the view's activity. Both callbacks of that request are
 * empty, so the result never reaches the view from here. onDestroy runs the base cleanup, then
 * nulls the error handler, app manager and application.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract3.PermissionContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WithdrawSucPresenter extends BasePresenter<PermissionContract.Model, PermissionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public WithdrawSucPresenter(PermissionContract.Model model, PermissionContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUnionAd() {
        // This subscription is not bound to a lifecycle event, unlike the ad load in
        // WithdrawPresenter.
        codeModel.loadAd("WithdrawSuc", mRootView.getActivity())
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
