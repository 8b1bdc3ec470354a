/*
 * Drives an activity that shows a site's details and submits a count for that site.
 * loadSiteDetails fetches SiteDetails by URL and hands them to the view, bound to the activity's
 * lifecycle. submitGambit sends a site id and count, and on failure writes the count back to the
 * view; that stream is bound until DESTROY.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.contract2.SiteInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GambitDetailsPresenter extends BasePresenter<SiteInfo.SiteInfoModel, SiteInfo.SiteInfoView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public GambitDetailsPresenter(SiteInfo.SiteInfoModel model, SiteInfo.SiteInfoView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadSiteDetails(String url) {
        mModel.getSiteDetailsByUrl(url)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<SiteDetails>(this, null, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(SiteDetails response) {
                        mRootView.showSiteInfo(response);
                    }
                });
    }

    public void submitGambit(final String siteId, final int count) {
        // A successful submit makes no view call. The view's count changes here only when a submit
        // fails; for example, a failed submit of 3 calls setSiteCount(3).
        mModel.getSiteResponse(siteId, count)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // 提交失败时回显次数
                        mRootView.setSiteCount(count);
                    }

                    @Override
                    public void onNext(Response response) {
                    }
                });
    }
}
