/*
 * Handles a fragment's idiom reward flow. loadIdiomReward fetches an idiom for display, and
 * claimSpReward claims the reward for one idiom, then either requests a reward ad through
 * CodeModel or shows a toast with the gold amount. All streams are bound to the view's lifecycle.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GuessIdiomSpRewardPresenter extends BasePresenter<IdiomContract.Model, IdiomContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * Used only for the reward ad in loadRewardAd; the idiom requests go through mModel.
     */
    @Inject
    CodeModel codeModel;

    @Inject
    public GuessIdiomSpRewardPresenter(IdiomContract.Model model, IdiomContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadIdiomReward() {
        mModel.loadIdioms()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Idiom>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(Idiom idiom) {
                        mRootView.showIdiom(idiom);
                    }
                });
    }

    /**
     * 领取成语奖励
     *
     * @param id      成语id
     * @param needAd  是否需要观看广告
     * @param gold    加金币数量
     */
    public void claimSpReward(String id, final boolean needAd, final int gold) {
        // After the returned idiom is shown, the next step depends on the caller's flags, not the
        // response. needAd true starts loadRewardAd, and false shows a toast such as 50金币领取成功 for
        // gold 50. On failure neither happens.
        mModel.searchIdiom(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Idiom>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(Idiom idiom) {
                        mRootView.showIdiom(idiom);
                        if (needAd) {
                            loadRewardAd();
                        } else {
                            ToastUtils.showLong(String.format("%d金币领取成功", gold));
                        }
                    }
                });
    }

    private void loadRewardAd() {
        // Reached only from claimSpReward when needAd is true. It loads the ad under the fixed
        // code GuessIdiomNine for the view's activity and is bound to the view's lifecycle like
        // the other calls.
        codeModel.loadAd("GuessIdiomNine", mRootView.getActivity())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                    }
                });
    }
}
