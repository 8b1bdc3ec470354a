/*
 * Fetches lost-gold data through the model and passes it to the view's showStealMoney. The request
 * is bound to the view's DESTROY event, and the loading indicator is hidden whether the request
 * succeeds or fails.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LostGoldPresenter extends BasePresenter<StealMoneyContract.Model, StealMoneyContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public LostGoldPresenter(StealMoneyContract.Model model, StealMoneyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Hides the loading indicator on both the success and failure paths; this method never shows
     * it.
     */
    public void loadLostGold() {
        mModel.loadStealMoney()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<StealMoney>(this) {
                    @Override
                    public void onNext(StealMoney stealMoney) {
                        mRootView.hideLoading();
                        mRootView.showStealMoney(stealMoney);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mRootView.hideLoading();
                    }
                });
    }
}
