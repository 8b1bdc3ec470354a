/*
 * Loads ads through the model and hands each UnionAd, with its code, to the view. There are three
 * ways to load: by width, by width and height, or by a close flag with an optional second code.
 * Each request is bound to the view's lifecycle, so it ends on a destroy event. Only loadCodeAd
 * keeps its result, and onDestroy destroys that ad after dropping the injected references.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that asks the model for an ad by code and passes each loaded UnionAd to the view,
 * always calling hideLoading before showAd.
 */
public class CodePresenter extends BasePresenter<UnionAdContract.UnionAdModel, UnionAdContract.UnionAdView> {

    /**
     * Filled by field injection after the constructor returns, so they are null during
     * construction; onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * Ad from the most recent loadCodeAd result, kept so onDestroy can destroy it. Each new result
     * replaces the reference, and the other loaders never set it.
     */
    private UnionAd unionAd;

    @Inject
    public CodePresenter(UnionAdContract.UnionAdModel model, UnionAdContract.UnionAdView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
        // Null when no loadCodeAd result has arrived yet.
        if (this.unionAd != null) {
            this.unionAd.destroy();
        }
    }

    public void loadCodeAd(@PopupNames.PopupName String code, float width) {
        // The view's activity is the context for the model. Binding to FragmentEvent.DESTROY ends
        // the request when the hosting fragment is destroyed.
        mModel.loadAdWithFloat(code, mRootView.getActivity(), width)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {

                    @Override
                    public void onNext(UnionAd unionAd) {
                        // Stored before the view is updated, so the ad is already tracked for
                        // onDestroy when showAd runs.
                        CodePresenter.this.unionAd = unionAd;
                        mRootView.hideLoading();
                        mRootView.showAd(code, unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadCodeAdSized(@PopupNames.PopupName String code, float width, float height) {
        // Same flow as loadCodeAd plus a height, except the result is never stored, so onDestroy
        // does not destroy ads loaded here.
        mModel.loadAdWithSize(code, mRootView.getActivity(), width, height)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.hideLoading();
                        mRootView.showAd(code, unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadUnionAd(Activity activity, String code) {
        // Passes null as mCode, ending at fetchUnionAd with fragment binding and autoClose true.
        loadUnionAdWithCode(activity, code, null);
    }

    public void loadUnionAdByType(Activity activity, String code, boolean autoClose) {
        fetchUnionAd(activity, code, null, false, autoClose);
    }

    public void loadUnionAdWithCode(Activity activity, String code, String mCode) {
        fetchUnionAd(activity, code, mCode, false, true);
    }

    public void fetchUnionAd(Activity activity, final String code, String mCode, boolean isActivity, boolean autoClose) {
        // Stop the request when the hosting activity or fragment is destroyed.
        LifecycleTransformer l;
        // None of the wrappers above pass isActivity true; only direct callers pick the activity
        // event.
        if (isActivity) {
            l = RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY);
        } else {
            l = RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY);
        }
        mModel.loadAdWithFlag(code, activity, autoClose, mCode).compose(l)
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.hideLoading();
                        // code here is the outer method parameter, which the view receives
                        // unchanged.
                        mRootView.showAd(code, unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
