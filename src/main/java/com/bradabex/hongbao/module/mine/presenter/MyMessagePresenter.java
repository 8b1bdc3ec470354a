package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnreadMessage;
import com.bradabex.hongbao.bean.UnreadMsg;
import com.bradabex.hongbao.contract3.UnreadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyMessagePresenter extends BasePresenter<UnreadContract.Model, UnreadContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public MyMessagePresenter(UnreadContract.Model model, UnreadContract.View2 rootView) {
        super(model, rootView);
    }

    public void saveUnreadMsg(UnreadMsg msg) {
        ArmsUtils.obtainAppComponentFromContext(application).extras().put("mine_unread_msg", msg);
    }

    public void loadUnreadMessage() {
        mModel.getUnreadMessage()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnreadMessage>(this) {
                    @Override
                    public void onNext(UnreadMessage data) {
                        mRootView.showUnreadMessage(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Empty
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
