/*
 * Pages small videos for the view through BaseListPresenter and sends like actions.
 * createObservable asks the model for the view's video type and the page number. likeVideo sends a
 * request for a video id with a type and ignores both success and failure, so nothing in the list
 * changes from here.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LikeSmallVideoPresenter extends BaseListPresenter<SmallVideoList, SmallVideoContract.Model, SmallVideoContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public LikeSmallVideoPresenter(SmallVideoContract.Model model, SmallVideoContract.View2 rootView) {
        super(model, rootView);
    }
    /**
     * type is passed unchanged to getVideoResult; the reply updates no state.
     */
    public void likeVideo(int type, String videoId){
        mModel.getVideoResult(type, videoId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response data) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
    @Override
    protected Observable<List<SmallVideoList>> createObservable(int page) {
        // With no view attached, the page completes with no items instead of sending a request,
        // because the video type comes from the view.
        if (mRootView != null) {
            return mModel.getSmallVideos(mRootView.getVideoType(), page);
        } else {
            return Observable.empty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
