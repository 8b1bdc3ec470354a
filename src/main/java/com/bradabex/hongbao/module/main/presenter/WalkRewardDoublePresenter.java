/*
 * Loads ads for the walk-reward doubling popup. loadRewardAd asks CodeModel for an ad sized from a
 * reward value and hands it to showUnionAd. loadDoubleRewardAd loads the ad for a named popup and
 * passes it to showAdClick. Failures are swallowed in both methods. onDestroy drops the error
 * handler, app manager and application references.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WalkRewardDoublePresenter extends BasePresenter<UnionAdPopupContract.Model, UnionAdPopupContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public WalkRewardDoublePresenter(UnionAdPopupContract.Model model, UnionAdPopupContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The reward goes through SizeUtils.px2dp before the ad request. A failure is ignored, so the view simply
     * gets no ad.
     */
    public void loadRewardAd(String mAdPositionId, float reward) {
        // SizeUtils.px2dp divides by the display density and rounds, so 301 at density 2 gives
        // 151. The ad gets an int dp value, not the raw float.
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

    public void loadDoubleRewardAd(@PopupNames.PopupNameAnnotation String popupId, String point) {
        // The true flag and the point string are passed to CodeModel unchanged. This request is
        // bound until the fragment's DESTROY event, whereas loadRewardAd uses the default
        // lifecycle binding.
        codeModel.loadAdWithFlag(popupId, mRootView.getActivity(), true, point)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        // hideLoading is called only on success. The empty onFailure does not call
                        // it.
                        mRootView.hideLoading();
                        mRootView.showAdClick(unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

}
