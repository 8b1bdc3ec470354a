/*
 * Drives the wish screen: it loads wish info, submits up to five chosen ids, and loads union ads
 * through an injected CodeModel. Each request is bound to the activity's DESTROY event and hands
 * its result to View2, and failures are ignored. updateWish reuses the caller's wish info object
 * rather than the response, copying over only the buff end time.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxWishPresenter extends BasePresenter<BlindBoxWishContract.Model, BlindBoxWishContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Separate from the contract model; in this class it is used only for ads in getUnionAd.
     */
    @Inject
    CodeModel mCodeModel;

    @Inject
    public BlindBoxWishPresenter(BlindBoxWishContract.Model model, BlindBoxWishContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * On success, replaces the view's wish display with the server copy.
     */
    public void loadWishInfo() {
        mModel.getWishInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxWishInfo>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(BlindBoxWishInfo wishInfo) {
                        mRootView.showWishInfo(wishInfo);
                    }
                });
    }

    /**
     * The five ids go to getWishResult in order. On success, only buff_end_time is copied from the
     * response into the passed wishInfo, which is then shown again, and its other fields keep the
     * caller's values. If either object is null, the view is not updated.
     */
    public void updateWish(final BlindBoxWishInfo wishInfo, String id1, String id2, String id3, String id4, String id5) {
        mModel.getWishResult(id1, id2, id3, id4, id5)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxWishInfo>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(BlindBoxWishInfo blindBoxWishInfo) {
                        if (null != blindBoxWishInfo && null != wishInfo) {
                            wishInfo.setBuff_end_time(blindBoxWishInfo.getBuff_end_time());
                            mRootView.showWishInfo(wishInfo);
                        }
                    }
                });
    }

    /**
     * mRootView.getActivity() is called before subscribing, so the view must be present when this
     * runs. codeId is passed back to showAd so the view can tell which slot the ad belongs to.
     */
    public void getUnionAd(final String codeId) {
        mCodeModel.loadAd(codeId, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showAd(codeId, unionAd);
                    }
                });
    }
}
