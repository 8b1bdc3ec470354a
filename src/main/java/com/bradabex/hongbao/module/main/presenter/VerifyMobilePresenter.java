/*
 * Sends a mobile number for verification through the model's requestReward call and tells the view
 * when the server accepts it. The request is bound until activity DESTROY.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.VerifyMobileContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VerifyMobilePresenter extends BasePresenter<VerifyMobileContract.RewardModel,
        VerifyMobileContract.RewardView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public VerifyMobilePresenter(VerifyMobileContract.RewardModel model, VerifyMobileContract.RewardView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base presenter is torn down first, then the three injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 请求验证
     *  @param mobile 手机号码
     */
    public void verifyMobile(String mobile) {
        // Only success reaches the view; a failure is swallowed here, so the view gets no callback
        // for it and must not wait on one.
        mModel.requestReward(mobile)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response data) {
                        // The response body is not inspected; any emitted response counts as done.
                        mRootView.onRewardDone();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

}
