/*
 * Shows a feed item, then a detail ad. When the ad arrives, a countdown starts: a Timer posts a
 * tick to a Handler every second. In the handler, reaching zero outside audit mode shows the
 * preloaded full-bag video ad. That ad is preloaded only for feed items of type 2. onDestroy
 * cancels the timer, clears any ticks already queued, and drops the injected references.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.widget.NativeAdDetailView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WelfareRedPacketPresenter extends BasePresenter<FeedActionContract.Model, FeedActionContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    /**
     * Read once, when countdownHandler's field initializer runs. That works because this field is
     * declared earlier, and changing it later has no effect on the countdown.
     */
    private long second = 3;
    private UnionAd fullVideoAd;
    /**
     * Each startCountdown call replaces this with a new Timer, and the handler cancels whichever
     * Timer the field holds at that moment.
     */
    public Timer countdownTimer;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the presenter, so
     * handleMessage runs there and not on the Timer thread.
     */
    private Handler countdownHandler = new Handler() {
        // The count lives in the handler and is never reset. A second countdown that starts after
        // it has reached 0 cancels on its first tick.
        long countdownSeconds =second;
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Starting from 3, the ticks at 0, 1 and 2 seconds show 2, 1 and 0 and show the ad
                // on the third. The tick at 3 seconds hits this branch and stops the timer.
                if (countdownSeconds == 0) {
                    countdownTimer.cancel();
                } else {
                    // With the view gone, the tick is skipped without decrementing.
                    if (mRootView == null) {
                        return;
                    }
                    countdownSeconds = countdownSeconds - 1;
                    // The ad is tried only on the tick that reaches 0. If it has not loaded by
                    // then, it is not tried again.
                    if (!UserManager.isAudit() && countdownSeconds == 0) {
                        if (fullVideoAd != null) {
                            fullVideoAd.showFullVideoAd(mRootView.getActivity());
                        }
                    }
                    mRootView.showDelay(countdownSeconds);
                }
            }
        }

    }  ;

    @Inject
    public WelfareRedPacketPresenter(FeedActionContract.Model model, FeedActionContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Removes ticks that have been posted but not yet handled, so none reach handleMessage
        // after destroy.
        countdownHandler.removeCallbacksAndMessages(null);
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void startCountdown() {
        // The ticks are posted from the Timer's own background thread, and the Handler moves them
        // onto its Looper.
        countdownTimer = new Timer();
        // 立即开始，每隔 1 秒发送一次倒计时消息
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    private void loadFullBagAd() {
        // The full-bag ad is bound until the activity's DESTROY event, and a null point is passed,
        // not an empty string.
        codeModel.loadAdWithFlag("MapFullBag", mRootView.getActivity(), false, null)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        fullVideoAd = unionAd;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadFeed(String id) {
        if (mRootView == null) {
            return;
        }
        mModel.loadFeedAction(mRootView.getActivity(), id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(feed -> {
                    mRootView.hideLoading();
                    UmengTracker.getInstance().onFeedDrawn(feed);
                    mRootView.showFeed(feed);
                    // The preload starts alongside the detail-ad request and is not awaited, so it
                    // may finish after the countdown has already reached 0.
                    if (!UserManager.isAudit() && feed.getType() == 2) {
                        loadFullBagAd();
                    }
                    // The screen width in px is converted to dp, so the detail ad is requested at
                    // the full screen width.
                    return codeModel.loadAdWithFloat("FeedDetail", mRootView.getActivity(), SizeUtils.px2dp(ScreenUtils.getAppScreenWidth()));
                })
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        // The countdown starts only when the detail ad arrives. A failure sends -1
                        // to showDelay instead, and no countdown runs.
                        startCountdown();
                        if (unionAd.getNativeAd() != null) {
                            NativeAdDetailView view = new NativeAdDetailView(mRootView.getActivity(), unionAd.getNativeAd());
                            view.setDescTextColor(R.color.white);
                            view.setSourceTextColor(R.color.color_FDABA9);
                            view.setMarkTextColor(R.color.color_FDABA9);
                            view.setDislikeImageResource(R.mipmap.feed_ic_new_detail_ad_dislike);
                            // The flag is true for the styled NativeAdDetailView and false for a
                            // view built by the ad itself.
                            mRootView.showAnimation(view, true);
                        } else {
                            View view = unionAd.getNativeView(mRootView.getActivity());
                            mRootView.showAnimation(view, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showDelay(-1);
                    }
                });
    }
}
