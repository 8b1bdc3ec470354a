/*
 * Drives a fragment's sleep-music screen. It loads sleep state from the model, runs reward and
 * unlock ads through CodeModel, and tells the view to stop or play music as each request ends.
 * loadSleepStatus also hands the result to updateSheepViews, which shows and animates a list of
 * sheep layouts and sets their click listeners; the layout at position 3 acts as the reward sheep.
 * Ad streams end on the fragment's DESTROY event, and model requests follow bindToLifecycle.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ViewCollections;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Sleep;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.sleep.contract.SleepMusicContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SleepPresenter extends BaseListPresenter<MusicList, SleepMusicContract.Model,
        SleepMusicContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;

    @Inject
    public SleepPresenter(SleepMusicContract.Model model, SleepMusicContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<MusicList>> createObservable(int page) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Builds the music_id fragment for the unlock ad from the view's selected music. For example,
     * 12 gives "music_id":"12", including the trailing comma.
     */
    private String buildMusicIdParam() {
        StringBuilder builder = new StringBuilder();
        builder.append("\"music_id\":\"");
        builder.append(mRootView.getSelectedMusic());
        builder.append("\",");
        return builder.toString();
    }

    /**
     * 加载广告后停止播放
     */
    public void showRewardAd() {
        // Only a successful ad result stops the music; an ad failure leaves playback as it is.
        mCodeModel.loadAd("SleepRewardAndroid", mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.stopMusic();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Asks the model for the sleep result and resumes music whatever the outcome, so playMusic
     * runs on success and on failure alike.
     */
    public void collectReward() {
        mModel.requestResult()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.playMusic();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.playMusic();
                    }
                });
    }

    /**
     * 解锁音乐
     */
    public void unlockSleep() {
        // Sends the selected music id with the unlock ad request and stops the music once the ad
        // result arrives; failures are dropped.
        mCodeModel.loadAdWithFlag("SleepUnlockedAndroid", mRootView.getActivity(), true, buildMusicIdParam())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.stopMusic();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * 获取睡眠状态
     */
    public void loadSleepStatus(List<ConstraintLayout> sheepViews) {
        mModel.fetchSleepInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Sleep>(this) {
                    @Override
                    public void onNext(Sleep sleep) {
                        mRootView.showSleepInfo(sleep);
                        // A null or empty list skips the sheep update, but the sleep info is still
                        // shown.
                        if (sheepViews != null && sheepViews.size() != 0) {
                            updateSheepViews(sleep, sheepViews);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Runs once per sheep layout, with its index. When sleep_status is 0, each layout is hidden
     * and its animation cleared; otherwise it is shown with a 20-pixel vertical bob that reverses
     * every second and never stops. The list must hold at least four layouts, because every pass
     * reads sheepViews.get(3) and would otherwise throw IndexOutOfBoundsException. Example: status
     * 0, reward 5 and count 7 hide every layout, then show layout 3 with the reward animation and
     * label 7; tapping it calls updateMusicIndex(7, vip_reward).
     */
    private void updateSheepViews(Sleep sleep, List<ConstraintLayout> sheepViews) {
        ViewCollections.run(sheepViews, (view, index) -> {
            TranslateAnimation animBottom = new TranslateAnimation(0, 0, 0, 20);
            view.setVisibility(sleep.getSleep_status() == 0 ? View.GONE : View.VISIBLE);
            if (sleep.getSleep_status() != 0) {
                animBottom.setDuration(1000);
                animBottom.setRepeatCount(Animation.INFINITE);
                animBottom.setRepeatMode(Animation.REVERSE);
                view.setAnimation(animBottom);
                animBottom.start();
            } else {
                view.clearAnimation();
            }
            // Runs after the visibility line, so the reward sheep at index 3 stays shown even
            // though status 0 hid it.
            if (index == 3 && sleep.getSleep_status() == 0 && sleep.getReward() != 0) {
                sheepViews.get(3).setVisibility(View.VISIBLE);
            }
            // These steps target layout 3 on every pass, so its Lottie animation is cancelled,
            // reloaded and restarted once per layout in the list. The last pass decides its final
            // state.
            TextView sleepSheep = (TextView) sheepViews.get(3).getViewById(R.id.sleep_tv_sheep);
            LottieAnimationView sleepLottie = (LottieAnimationView) sheepViews.get(3).getViewById(R.id.sleep_lav_sheep_create);
            sleepLottie.cancelAnimation();
            // Status 0 with a nonzero reward picks the reward animation and its image folder; any
            // other case uses the create animation.
            sleepLottie.setAnimation((sleep.getSleep_status() == 0 && sleep.getReward() != 0) ? "sleep_anim_sheep_reward_for/data.json"
                    : "sleep_anim_sheep_create/data.json");
            sleepLottie.setImageAssetsFolder((sleep.getSleep_status() == 0 && sleep.getReward() != 0) ? "sleep_anim_sheep_reward_for/images"
                    : "sleep_anim_sheep_create/images");
            sleepLottie.playAnimation();
            // In the reward case the label shows the sleep count; otherwise it shows the
            // sleep_sheep_create string.
            sleepSheep.setText((sleep.getSleep_status() == 0 && sleep.getReward() != 0) ? String.format("%s", sleep.getSleep_count())
                    : mRootView.getActivity().getString(R.string.sleep_sheep_create));
            // The listener keeps this sleep result, so a tap uses the values from the load that
            // set it. Only layout 3 reacts, and only when the reward is nonzero, whatever the
            // status.
            view.setOnClickListener(v -> {
                if (index == 3 && sleep.getReward() != 0) {
                    mRootView.updateMusicIndex(sleep.getSleep_count(), sleep.getVip_reward());
                }
            });
        });
    }
}
