/*
 * Publishes a post with images in two chained network steps. uploadImages shows the loading
 * indicator and asks the model for a result under the "article_image" key. On success the returned
 * string is passed as imageToken to publishArticle, which submits the post. The loading indicator
 * stays up across both steps and is hidden on either failure or on final success. Both streams end
 * at the fragment's DESTROY event, and every view call is guarded against a null view.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.Upload;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PublishImagePresenter extends BasePresenter<Upload.Model, Upload.UploadView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public PublishImagePresenter(Upload.Model model, Upload.UploadView rootView) {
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
     * 上传图片并发布内容
     */
    public void uploadImages(String title, ArrayList<String> imgList, String placeId, String gambitId) {
        if (mRootView != null){
            mRootView.showLoading();
        }
        // The image list goes to the model as given; an empty list is not checked here.
        mModel.getUploadUrl("article_image", imgList)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<String>(this) {
                    @Override
                    public void onNext(String imageToken) {
                        // The second request starts only once the token arrives, so a post is
                        // never submitted without it.
                        publishArticle(title, imageToken, placeId, gambitId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 发布文章
     */
    private void publishArticle(String title, String imageToken, String placeId, String gambitId) {
        // The third argument is an empty string and the type argument is "3"; the text and video
        // presenters send "1" and "2" in the same position.
        mModel.submitPost(title, imageToken, "", "3", placeId, gambitId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // The close event is posted before the null checks, so listeners for
                        // "close_creation_page" are notified even when mRootView is already null.
                        EventBus.post("close_creation_page", null);
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                        ToastUtils.showShort("发布成功");
                        if (mRootView != null) {
                            mRootView.onPublishSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
