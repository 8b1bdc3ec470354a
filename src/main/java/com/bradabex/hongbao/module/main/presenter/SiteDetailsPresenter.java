/*
 * Presents a detail view for one item identified by a string id. loadSiteDetails fetches the
 * details and hands them to the view, and submitSiteAction sends an integer action for the same
 * id. The detail request ends on the view's matching lifecycle event, while the action request
 * stays subscribed until the activity is destroyed.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.contract2.SiteDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SiteDetailsPresenter extends BasePresenter<SiteDetail.SiteDetailModel, SiteDetail.SiteDetailView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SiteDetailsPresenter(SiteDetail.SiteDetailModel model, SiteDetail.SiteDetailView rootView) {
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
     * A failed load leaves the view as it was; only a successful result reaches showSiteDetails.
     */
    public void loadSiteDetails(String id) {
        mModel.getSiteDetails(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<SiteDetails>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(SiteDetails details) {
                        mRootView.showSiteDetails(details);
                    }
                });
    }

    public void submitSiteAction(String id, int action) {
        mModel.getSiteResponse(id, action)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onFailure(int code, String message) {
                        // onSiteAction receives the action value captured from the call, and the
                        // success callback does nothing.
                        mRootView.onSiteAction(action);
                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }
}
