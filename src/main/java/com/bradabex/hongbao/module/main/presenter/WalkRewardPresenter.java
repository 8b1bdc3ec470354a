/*
 * Preloads a full-screen video ad for the "WithdrawSuc" position and shows it on request. It also
 * loads a reward-sized ad for the view. loadFullVideoAd must finish before showFullVideoAd can do
 * anything, because the ad is kept in a field between the two calls. Failures in either load are
 * ignored.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.UnionAdCloseContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WalkRewardPresenter extends BasePresenter<UnionAdCloseContract.Model, UnionAdCloseContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    /**
     * Null until a load succeeds. A failed load keeps whatever ad an earlier load stored.
     */
    private UnionAd fullVideoAd;

    @Inject
    public WalkRewardPresenter(UnionAdCloseContract.Model model, UnionAdCloseContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadFullVideoAd() {
        // The ResponseTransformer is applied before the lifecycle binding, and an empty point
        // string is passed with the false flag.
        codeModel.loadAdWithFlag("WithdrawSuc", mRootView.getActivity(), false, "")
                .compose(new ResponseTransformer<>())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        fullVideoAd = unionAd;
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void showFullVideoAd() {
        // Calling this before the load completes does nothing, and nothing queues the request to
        // show the ad later.
        if (fullVideoAd != null) {
            // The field is not cleared after showing, so a second call shows the same ad object
            // again.
            fullVideoAd.showFullVideoAd(mRootView.getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The reward goes through SizeUtils.px2dp before the ad request. A failure is ignored, so the view gets
     * no ad.
     */
    public void loadRewardAd(String mAdPositionId, float reward) {
        // The reward goes through px2dp and is rounded to an int dp value before the request.
        codeModel.loadAdWithFloat(mAdPositionId, mRootView.getActivity(), SizeUtils.px2dp(reward))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showUnionAd(unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
