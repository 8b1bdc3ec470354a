/*
 * Sends one action for an item to the model and reports success or failure back to the fragment's
 * view. The caller's type is passed along so the view can tell which action finished. The request
 * is bound to the fragment's DESTROY event, and the injected helpers are dropped in onDestroy
 * after the base teardown has run.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ScripInfoPresenter extends BasePresenter<ResponseActionContract.Model, ResponseActionContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ScripInfoPresenter(ResponseActionContract.Model model, ResponseActionContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The type argument is not interpreted here; it is echoed to showResult in both outcomes, so a
     * view that issues several kinds of action can match each result. Any response that reaches
     * onNext counts as success, since its body is never inspected.
     */
    public void submitInfo(String id, final int type) {
        mModel.submitAction(id, type)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showResult(true, type);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showResult(false, type);
                    }
                });
    }

}
