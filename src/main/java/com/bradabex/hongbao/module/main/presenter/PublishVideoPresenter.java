/*
 * Publishes a video post in two chained requests. uploadVideo shows the loading indicator and asks
 * the model for a token for audioPath under "article_video". publishVideo then submits that token
 * with "2" as the type argument. The loading indicator stays up across both requests and is hidden
 * on either failure or on final success. Final success also broadcasts "close_creation_page",
 * shows a toast and calls onPublishSuccess. Both streams stop at the fragment's DESTROY event.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.IdiomSubmit;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PublishVideoPresenter extends BasePresenter<IdiomSubmit.IdiomSubmitModel, IdiomSubmit.IdiomSubmitView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public PublishVideoPresenter(IdiomSubmit.IdiomSubmitModel model, IdiomSubmit.IdiomSubmitView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 上传视频并发布内容
     */
    public void uploadVideo(String title, String audioPath, String placeId, String gambitId) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // audioPath is passed to the model unchanged; it is not checked for null here.
        mModel.getIdiomToken("article_video", audioPath)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(this) {

                    @Override
                    public void onNext(String token) {
                        // Submission waits on the token, so a failed token request never produces
                        // a post.
                        publishVideo(title, token, placeId, gambitId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The chain ends at the first step; only the indicator shown at the start
                        // is cleared.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 发布文章
     */
    private void publishVideo(String title, String token, String placeId, String gambitId) {
        // The token goes in the third argument and the second is left empty, whereas the image
        // flow passes its token second.
        mModel.submitIdiom(title, "", token, "2", placeId, gambitId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        EventBus.post("close_creation_page", null);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // The toast is shown unconditionally, but onPublishSuccess runs only if
                        // the view still exists.
                        ToastUtils.showShort("发布成功");
                        if (mRootView != null) {
                            mRootView.onPublishSuccess();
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
