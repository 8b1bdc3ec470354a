/*
 * Submits a text-only post in a single request and reports success back to the creation flow. The
 * post goes out with empty strings in the second and third content positions and "1" as the type
 * argument; the image and video presenters put a token in one of those positions and use "3" and
 * "2". On success it broadcasts "close_creation_page", shows a toast and calls onPublishSuccess.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.Submit;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PublishTextPresenter extends BasePresenter<Submit.SubmitModel, Submit.SubmitView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public PublishTextPresenter(Submit.SubmitModel model, Submit.SubmitView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    public void publishText(String title, String placeId, String gambitId) {
        // No loading indicator is shown here, unlike the image and video flows, so nothing needs
        // hiding on failure.
        mModel.submitForm(title, "", "", "1", placeId, gambitId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // Posted before the null check, so other listeners are told to close even
                        // if mRootView is null.
                        EventBus.post("close_creation_page", null);
                        ToastUtils.showShort("发布成功");
                        if (mRootView != null) {
                            mRootView.onPublishSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

}
