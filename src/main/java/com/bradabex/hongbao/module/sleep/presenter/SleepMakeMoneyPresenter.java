/*
 * Drives an activity's sleep-to-earn screen: it loads the sleep state from the model, counts
 * seconds and rewards, and pushes each result to the view. loadSleepStatus seeds mSleepCount,
 * which startSleepCounting then raises once a second. collectSleepReward ends by asking the view
 * to reload, and unlockSleep ends by loading the sleep state again. Besides that per-second count,
 * an Rx interval drives the four-second end countdown, and a java.util.Timer posts start-time
 * ticks through mHandler to the thread that built the presenter. onDestroy stops the Timer and
 * clears queued handler messages, so no tick reaches the view after teardown.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Sleep;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.sleep.contract.SleepMakeMoneyContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SleepMakeMoneyPresenter extends BaseListPresenter<MusicList, SleepMakeMoneyContract.Model, SleepMakeMoneyContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;

    /**
     * Sleep count shown by the view. loadSleepStatus sets it from the server, and each
     * startSleepCounting tick adds one, so calling loadSleepStatus first makes the count continue
     * from the server value.
     */
    private int mSleepCount;

    /**
     * Seconds left in the end countdown; each startCountdown call resets it to 4.
     */
    private long mCountdown;
    /**
     * Subscription of the latest end countdown. It is public, so code outside the presenter can
     * dispose it early; otherwise the stream runs until the activity's DESTROY event.
     */
    public Disposable mCountdownDisposable;

    @Inject
    public SleepMakeMoneyPresenter(SleepMakeMoneyContract.Model model, SleepMakeMoneyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<MusicList>> createObservable(int page) {
        return null;
    }

    /**
     * Stops the start timer and drops the injected references after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Cancelling the Timer first stops new ticks. This line then drops any tick already
        // queued; null means every callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * Builds a JSON-style fragment for the unlock ad request from the view's selected music. For
     * example, a selection of 12 gives "music_id":"12", including the trailing comma.
     */
    private String buildMusicIdParam() {
        StringBuilder builder = new StringBuilder();
        builder.append("\"music_id\":\"");
        builder.append(mRootView.getSelectedMusic());
        builder.append("\",");
        return builder.toString();
    }

    /**
     * Ticks every second, starting at once. Each tick adds one to mSleepCount and passes the new
     * count with musicIndex to the view, so a count of 5 shows 6 at once, then 7 a second later,
     * until the activity is destroyed. Each call starts another stream, so two calls add two per
     * second.
     */
    public void startSleepCounting(int musicIndex) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<Long>(this) {
                    @Override
                    public void onNext(Long aLong) {
                        mSleepCount++;
                        mRootView.updateMusicIndex(mSleepCount, musicIndex);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public Timer mTimer;
    /**
     * Length in seconds of one start-time cycle; mHandler copies it into diff when it is built and
     * again each time diff runs out.
     */
    private long mDuration = 900;
    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that creates the presenter. This lets Timer ticks from a background thread update the
     * view on that thread.
     */
    private Handler mHandler = new Handler() {
        long diff = mDuration;
        @Override
        public void handleMessage(Message msg) {
            // Once diff has reached 0 it restarts at mDuration on the next tick, so the view sees
            // 899 down to 0 and then 899 again.
            if(diff == 0){
                diff = mDuration;
            }
            // Only message code 1, the one startTimer sends, counts down, and nothing is shown
            // while mRootView is null.
            if (msg.what == 1 && mRootView != null){
                if(diff == 0){
                    mTimer.cancel();
                }else{
                    diff--;
                    mRootView.setStartTime(diff);
                }
            }
        }
    };

    /**
     * Schedules a tick with no delay and then every 1000 ms on the Timer's own thread. The tick
     * only posts message 1, so the view work happens in mHandler. Each call replaces mTimer, and
     * onDestroy cancels only the timer held there.
     */
    public void startTimer() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * 获取睡眠状态
     */
    public void loadSleepStatus() {
        mModel.fetchSleepInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Sleep>(this) {
                    @Override
                    public void onNext(Sleep sleep) {
                        mRootView.showSleepInfo(sleep);
                        // The server count replaces the local one, so later startSleepCounting
                        // ticks continue from it.
                        mSleepCount = sleep.getSleep_count();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed load is reported to the view as sleep finished.
                        mRootView.onSleepFinished();
                    }
                });
    }

    /**
     * 获取睡眠结果收益
     */
    public void collectSleepReward() {
        mModel.requestResult()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // On success the view is asked to reload its sleep status; a failure is
                        // dropped silently.
                        mRootView.reloadSleepStatus();

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * 结束睡眠
     */
    public void checkSleepComplete() {
        mModel.requestMoneyInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response info) {
                        // Success and failure both call onSleepFinished, so the view is told sleep
                        // finished whatever the request returns.
                        mRootView.onSleepFinished();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.onSleepFinished();
                    }
                });
    }

    /**
     * 开始读秒
     */
    public void startCountdown() {
        // The counter starts at 4 and the interval fires at once, so the view gets 3 immediately,
        // then 2, 1 and 0 a second apart. The stream keeps decrementing until it is disposed or
        // the activity is destroyed.
        mCountdown = 4L;
        mCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mCountdown--;
                        mRootView.setEndTime(mCountdown);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 解锁音乐
     */
    public void unlockSleep(Activity activity) {
        // Requests the unlock ad with the flag set and the selected music id attached. Once an ad
        // result arrives, the sleep status is loaded again; failures are ignored.
        mCodeModel.loadAdWithFlag("SleepUnlockedAndroid", activity, true, buildMusicIdParam())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        loadSleepStatus();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
