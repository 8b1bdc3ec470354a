/*
 * Loads event details for a fragment and passes them to its view. requestHelpEvent sends the given
 * host string to the EventDetail model and shows the resulting EventInfo, and the stream is
 * disposed when the fragment reaches DESTROY.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.contract2.EventDetail;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FriendHelpPresenter extends BasePresenter<EventDetail.EventDetailModel, EventDetail.EventDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FriendHelpPresenter(EventDetail.EventDetailModel model, EventDetail.EventDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void requestHelpEvent(String host) {
        // Only a successful response reaches the view, because onFailure makes no view call. The
        // subscriber is built without the view argument that loadUnionAd and reportDownload pass
        // to ResponseSubscriber.
        mModel.getEventInfo(host)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<EventInfo>(this) {
                    @Override
                    public void onNext(EventInfo eventInfo) {
                        mRootView.showEventInfo(eventInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

}
