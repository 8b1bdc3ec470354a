/*
 * Submits a complaint in two chained requests. uploadImagesAndComplain shows loading and uploads
 * the images with the text fields, then passes the returned string as the images argument to
 * submitComplain, which sends the complaint. Loading is hidden after either step fails or after
 * the final success, which also closes the view with killMyself. Both requests end when the
 * activity is destroyed.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.UploadContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ComplainPresenter extends BasePresenter<UploadContract.Model, UploadContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ComplainPresenter(UploadContract.Model model, UploadContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void uploadImagesAndComplain(ArrayList<String> images, String feedback, String name, String contact_way, String qq_number) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // The upload also receives all the text fields; only its string result is carried forward.
        mModel.uploadImages(images, feedback, name, contact_way, qq_number)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(this) {

                    @Override
                    public void onNext(String data) {
                        // Loading stays visible through this hand-off; submitComplain hides it
                        // when it finishes, whether it succeeds or fails.
                        submitComplain(feedback, data, name , contact_way, qq_number);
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
     * Public, so it can be called directly with an images string, but then nothing shows loading
     * first; hideLoading still runs at the end.
     */
    public void submitComplain(String feedback, String images, String name, String contact_way, String qq_number) {
        mModel.submitFeedback(feedback, images, name , contact_way, qq_number)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onNext(Response data) {
                        // Loading is hidden before killMyself, so the indicator is dismissed
                        // before the screen closes.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        if (mRootView != null) {
                            mRootView.killMyself();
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
}
