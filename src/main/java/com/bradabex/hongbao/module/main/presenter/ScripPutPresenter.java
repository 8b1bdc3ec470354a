/*
 * Drives an activity's publishing screen in three ways: it loads a union reward ad, checks from a
 * reward count whether publishing is enabled, and publishes in two steps. The ad comes through a
 * separately injected code model. Publishing first uploads the image, then submits the entry with
 * the image URL the upload returns. The loading indicator is shown once at the start of the upload
 * and hidden by whichever step ends the chain, on success or failure. All requests stop at the
 * activity's DESTROY event.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScripPutPresenter extends BasePresenter<RewardAdContract.Model, RewardAdContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * Separate from the contract model; only getUnionAd uses it, loading ads against the view's
     * activity.
     */
    @Inject
    CodeModel codeModel;

    @Inject
    public ScripPutPresenter(RewardAdContract.Model model, RewardAdContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取联盟广告
     */
    public void getUnionAd(String codeId) {
        // The code id is passed back with the ad so the view knows which slot the ad belongs to.
        // Failures are ignored, leaving the view unchanged.
        codeModel.loadAd(codeId, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {

                    @Override
                    public void onNext(UnionAd ad) {
                        mRootView.showRewardAd(codeId, ad);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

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

    /**
     * Second step of uploadImageAndPublish. It expects the loading indicator to be showing already
     * and never shows it itself. On success it hides loading and opens the reward dialog; on
     * failure it only hides loading. The null checks cover a view detached before the response
     * arrives.
     */
    public void publishScrip(final int attractFans, final String imageUrl, final int size, final String title, final String content, final String url, final int sourceType) {
        mModel.submitReward(attractFans, imageUrl, size, title, content, url, sourceType)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showRewardDialog();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Shows loading, then uploads the local image under the "article_image" category. Only after a
     * successful upload does it chain into publishScrip with the returned URL, so nothing is
     * submitted without an image URL. If the upload fails, loading is hidden and publishScrip is
     * never called.
     */
    public void uploadImageAndPublish(int attractFans, String imagePath, int size, String title, String content, String url, int sourceType) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        mModel.loadRewardInfo("article_image", imagePath)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(this) {
                    @Override
                    public void onNext(String imageUrl) {
                        publishScrip(attractFans, imageUrl, size, title, content, url, sourceType);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    public void queryEnabled() {
        mModel.loadRewardCount()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer count) {
                        // Publishing is enabled only when the server count is exactly 1. For
                        // example, 0 or 2 both give false.
                        mRootView.setRewardEnabled(count == 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
