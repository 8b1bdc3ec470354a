/*
 * Backs a screen that either submits an address form or sends a single id through the model. On
 * success it hands RESULT_OK back to the calling Activity and then closes the screen. Each request
 * is bound to the view's DESTROY event through RxLifecycleUtils, so a response that arrives after
 * the Activity is destroyed never reaches onNext. The injected fields are cleared in onDestroy,
 * after the base class has finished its own teardown.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxAddAddressPresenter extends BasePresenter<BlindBoxOpenContract.Model, BlindBoxOpenContract.View2> {

    /**
     * Dagger injects these fields after the constructor runs, so they are null inside the
     * constructor, and onDestroy sets them back to null.
     */
    @Inject RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject AppManager imageLoader;

    @Inject
    public BlindBoxAddAddressPresenter(BlindBoxOpenContract.Model modle, BlindBoxOpenContract.View2 rootView) {
        super(modle, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Passes all eight form strings to submitForm in the same order. The presenter does no
     * checking, so empty or null values reach the model exactly as given.
     */
    public void addAddress(String region, String area, String zone, String address, String person, String phone, String zip_code, String code) {
        mModel.submitForm(region, area, zone, address, person, phone, zip_code, code)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // The view is checked for null before it is used. If getActivity returns
                        // null, no result is set, but killMyself still closes the screen.
                        if (mRootView != null) {
                            if (((BlindBoxOpenContract.View2) mRootView).getActivity() != null) {
                                ((BlindBoxOpenContract.View2) mRootView).getActivity().setResult(Activity.RESULT_OK, new Intent());
                            }
                            ((BlindBoxOpenContract.View2) mRootView).killMyself();
                        }
                    }

                    // On failure the screen stays open, no result is set, and the view is not told
                    // anything here.
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    /**
     * Sends the id through the model's getCode call. On success it sets RESULT_OK and closes the
     * screen, the same way addAddress does.
     */
    public void deleteAddress(String id) {
        mModel.getCode(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        if (mRootView != null) {
                            if (((BlindBoxOpenContract.View2) mRootView).getActivity() != null) {
                                ((BlindBoxOpenContract.View2) mRootView).getActivity().setResult(Activity.RESULT_OK, new Intent());
                            }
                            ((BlindBoxOpenContract.View2) mRootView).killMyself();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
