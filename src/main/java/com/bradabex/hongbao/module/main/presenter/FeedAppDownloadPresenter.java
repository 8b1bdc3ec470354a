/*
 * Reports a feed task to the server and, when the request succeeds, tells the fragment's view to
 * hide its loading state and mark itself closed. The request goes through the CloseAd model keyed
 * by the task's id and is disposed when the fragment reaches DESTROY.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.contract2.CloseAd;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FeedAppDownloadPresenter extends BasePresenter<CloseAd.CloseAdModel, CloseAd.CloseAdView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FeedAppDownloadPresenter(CloseAd.CloseAdModel model, CloseAd.CloseAdView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void reportDownload(Task task) {
        // task must be non-null, since its id is read before the request starts. setClose(true) is
        // reached only from onNext, so a failed report leaves the view's close state unchanged.
        mModel.requestClose(task.getId())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.hideLoading();
                        mRootView.setClose(true);
                    }
                });
    }
}
