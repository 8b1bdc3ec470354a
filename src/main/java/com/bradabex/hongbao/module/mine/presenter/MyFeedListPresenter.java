package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.UserInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyFeedListPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public MyFeedListPresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView) {
        super(model, rootView);
    }

    private void loadUserInfo() {
        mModel.getUser()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<User>(this) {
                    @Override
                    public void onNext(User data) {
                        String sent = String.format("%.4f", Double.valueOf(data.getSend_total_money()));
                        String used = String.format("%.4f", Double.valueOf(data.getGet_total_money()));
                        mRootView.showUserInfo(sent, used);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Empty
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
