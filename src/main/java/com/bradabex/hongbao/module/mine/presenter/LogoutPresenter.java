package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.SignContract;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LogoutPresenter extends BasePresenter<SignContract.Model, SignContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public LogoutPresenter(SignContract.Model model, SignContract.View2 rootView) {
        super(model, rootView);
    }

    public void logout() {
        mModel.getSignResult()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this){
                    @Override
                    public void onNext(Response data) {
                        UMShareAPI.get(application).deleteOauth(mRootView.getActivity(), SHARE_MEDIA.WEIXIN, null);
                        EventBus.post(1);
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
