/*
 * Drives a short-video fragment by fetching single videos, video lists and a reward record from
 * the model, plus a "VideoDraw" union ad from CodeModel, and forwarding each result to the view.
 * Two callback shapes are used. showSmallVideo takes one video together with its list.
 * showSmallVideos takes a page keyed by references_id plus a success flag, and on failure it gets
 * null and false. A separate one-second ticker counts elapsed seconds in mSecond and reports them
 * through onCountdown. Every request is bound to the fragment's lifecycle.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SmallVideo;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.VideoReward;
import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SmallVideoPresenter extends BasePresenter<SmallVideo2.Model, SmallVideo2.SmallVideoView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;

    /**
     * Handle of the ticker started by startTimer. It is public, and each startTimer call
     * overwrites it.
     */
    public Disposable mTimer;
    /**
     * Elapsed-second counter shared across startTimer calls; nothing shown here resets it to zero.
     */
    private long mSecond = 0;

    @Inject
    public SmallVideoPresenter(SmallVideo2.Model mModel, SmallVideo2.SmallVideoView mRootView) {
        super(mModel, mRootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void reportVideo(int wallpaperId, String reportTypeId) {
        // Posts the id and the report type. Both outcomes are ignored, so the view gets no
        // confirmation.
        mModel.postVideoReward(wallpaperId, reportTypeId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }

    public void loadVideoListPage(int references_id) {
        mModel.getSmallVideoList(references_id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<List<SmallVideoList>>(this) {

                    @Override
                    public void onFailure(int code, String message) {
                        // The view gets a callback for that references_id even on failure, with a
                        // null list and false.
                        mRootView.showSmallVideos(null, references_id, false);
                    }

                    @Override
                    public void onNext(List<SmallVideoList> smallVideoLists) {
                        mRootView.showSmallVideos(smallVideoLists, references_id, true);
                    }
                });
    }

    public void loadVideo(int id) {
        mModel.getSmallVideo(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<SmallVideo>(this) {

                    @Override
                    public void onFailure(int code, String message) {
                        // Both arguments are null on failure, so the view must accept nulls here.
                        mRootView.showSmallVideo(null, null);
                    }

                    @Override
                    public void onNext(SmallVideo smallVideoList) {
                        // Passes the video's own list together with the whole SmallVideo object.
                        mRootView.showSmallVideo(smallVideoList.getList(), smallVideoList);
                    }
                });
    }

    public void loadVideoPage(int references_id) {
        // Uses the same single-video endpoint as loadVideo but reports through the paged callback,
        // sending only the contained list along with references_id.
        mModel.getSmallVideo(references_id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<SmallVideo>(this) {

                    @Override
                    public void onFailure(int code, String message) {
                        mRootView.showSmallVideos(null, references_id, false);
                    }

                    @Override
                    public void onNext(SmallVideo smallVideoList) {
                        mRootView.showSmallVideos(smallVideoList.getList(), references_id, true);
                    }
                });
    }

    public void loadVideoList(int id) {
        // Uses the same endpoint as loadVideoListPage, but the list goes to showSmallVideo with no
        // SmallVideo object, so the second argument is always null here.
        mModel.getSmallVideoList(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<List<SmallVideoList>>(this) {

                    @Override
                    public void onFailure(int code, String message) {
                        mRootView.showSmallVideo(null, null);
                    }

                    @Override
                    public void onNext(List<SmallVideoList> smallVideoLists) {
                        mRootView.showSmallVideo(smallVideoLists, null);
                    }
                });
    }

    public void loadVideoReward() {
        mModel.getVideoReward()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<VideoReward>(this) {

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onNext(VideoReward videoReward) {
                        // A null reward is dropped instead of reaching the view.
                        if (videoReward != null) {
                            mRootView.showVideoReward(videoReward);
                        }
                    }
                });
    }

    public void startTimer() {
        // interval(0, 1, SECONDS) fires at once and then every second, so onCountdown receives 1
        // immediately, 2 after one second, and so on. The ticker stops on the fragment's DESTROY
        // event.
        mTimer = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mSecond++;
                        mRootView.onCountdown(mSecond);
                    }
                }, new Consumer<Throwable>() {
                    // Ticker errors are swallowed; an error ends the count without telling the
                    // view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    public void loadVideoDraw(boolean autoPlay) {
        // Scales the screen width by 350/375 in integer math and then converts it to dp. For a
        // 1080 px screen, 1080 * 350 = 378000, and 378000 / 375 = 1008 px.
        int width = ScreenUtils.getScreenWidth() * 350 / 375;
        mCodeModel.loadAdWithFloat("VideoDraw", mRootView.getActivity(), SizeUtils.px2dp(width))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        // The caller's autoPlay flag is passed through unchanged, together with
                        // the ad and its slot name.
                        mRootView.showAdWithReward("VideoDraw", unionAd, autoPlay);
                    }
                });
    }
}
