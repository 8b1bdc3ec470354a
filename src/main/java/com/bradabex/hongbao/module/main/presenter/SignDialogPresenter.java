/*
 * Fetches two union ads through CodeModel for the dialog view. The "BlackPopup" ad goes straight
 * to the view, while the "ClosePopup" ad is only cached, and showFullVideoAd later plays that
 * cached ad. Both requests run through ResponseTransformer and are bound to the view's lifecycle,
 * and neither one reports a failure back to the view.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.UnionAdPage;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SignDialogPresenter extends BasePresenter<UnionAdPage.UnionAdPageModel, UnionAdPage.UnionAdPageView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;

    /**
     * Set only in loadClosePopup's onNext. It stays null until that request succeeds, and a later
     * success replaces the earlier ad.
     */
    private UnionAd mClosePopupAd;

    @Inject
    public SignDialogPresenter(UnionAdPage.UnionAdPageModel mModel, UnionAdPage.UnionAdPageView mRootView) {
        super(mModel, mRootView);
    }

    public void loadBlackPopup() {
        // The 320.0F argument goes to loadAdWithFloat unchanged, and the loaded ad is shown at
        // once through showUnionAd.
        mCodeModel.loadAdWithFloat("BlackPopup", mRootView.getActivity(), 320.0F)
                .compose(new ResponseTransformer<>())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showUnionAd(unionAd);
                    }
                });
    }

    public void loadClosePopup() {
        mCodeModel.loadAdWithFlag("ClosePopup", mRootView.getActivity(), false, "")
                .compose(new ResponseTransformer<>())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        // The ad is cached rather than shown; the view must call showFullVideoAd
                        // to play it.
                        mClosePopupAd = unionAd;
                    }
                });
    }

    public void showFullVideoAd() {
        // Does nothing until the ClosePopup ad has arrived, so loadClosePopup must have been
        // called and must have succeeded first.
        if (mClosePopupAd != null) {
            mClosePopupAd.showFullVideoAd(mRootView.getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
