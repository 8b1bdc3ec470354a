/*
 * Loads the ad for the "InviteDialog" slot through the injected CodeModel, passing the view's
 * activity, and gives the result to the view's showUnionAd. The request is bound to the view's
 * lifecycle, and failures are ignored.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.InterstitialAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class InviteSucDialogPresenter extends BasePresenter<InterstitialAdContract.Model, InterstitialAdContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    CodeModel mCodeModel;

    @Inject
    public InviteSucDialogPresenter(InterstitialAdContract.Model model, InterstitialAdContract.View2 rootView) {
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
     * bindToLifecycle ends the request at the view's matching lifecycle event rather than always
     * at DESTROY. getActivity is called at request time, so the view must already be attached.
     */
    public void loadInviteAd() {
        mCodeModel.loadAd("InviteDialog", mRootView.getActivity())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {

                    @Override
                    public void onNext(UnionAd ad) {
                        mRootView.showUnionAd(ad);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }
}
