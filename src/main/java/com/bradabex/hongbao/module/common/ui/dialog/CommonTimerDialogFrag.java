/*
 * Abstract base for dialog fragments that run a countdown and show a TTNativeAd. The
 * CountDownTimer passes each tick and the finish to the subclass hooks on the UI thread, but only
 * while the fragment still has an activity. Subclasses start the timer with startTimer, and
 * onDestroy cancels it. The close button may open the ad dialog before dismissing, and in audit
 * mode the finish hook runs as soon as the dialog is created. Ad views are registered with this
 * fragment as their interaction listener, so creative clicks close the dialog and both clicks and
 * shows are tracked.
 */
package com.bradabex.hongbao.module.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.AdDialogFragment;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

public abstract class CommonTimerDialogFrag<P extends BasePresenter> extends BaseDialogFragment<P> implements TTNativeAd.AdInteractionListener {

    /**
     * This field is built during construction, so getTimerDuration is called before subclass
     * fields are set; an override must return a constant rather than read instance state. Ticks
     * come every 1000 ms, so the default 4000 ms gives about four ticks before onFinish.
     */
    protected CountDownTimer timer = new CountDownTimer(getTimerDuration(), 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Activity activity = getActivity();
            // getActivity is null once the fragment is detached, so late ticks and finishes are
            // dropped instead of touching views that are gone.
            if (activity != null) {
                activity.runOnUiThread(() -> onCountdownTick(millisUntilFinished));
            }
        }

        @Override
        public void onFinish() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(CommonTimerDialogFrag.this::onCountdownFinish);
            }
        }
    };

    protected void startTimer() {
        timer.start();
    }

    protected void setActionLabel(int interactionType, TextView tv) {
        // 4 is the download interaction type
        boolean isDownload = interactionType == 4;
        // Every other type, including 0 or an unknown value, gets the details label.
        tv.setText(isDownload ? "立即下载" : "查看详情");
    }

    /**
     * Reached through the listener passed in registerAdView or registerAdViewWithList; a click on
     * the creative closes the dialog and logs a feed click.
     */
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        dismiss();
        UmengTracker.getInstance().onTTAdEvent(ad, "on_ad_feed_click");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        UmengTracker.getInstance().onTTAdCustomEvent(ad, "on_ad_feed_show");
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            // A layout without this id gets no close handler.
            View closeView = dialog.findViewById(R.id.common_iv_dialog_close);
            if (closeView != null) {
                closeView.setOnClickListener(v -> {
                    // With the default getAdType of 0 the ad dialog never opens; a subclass that
                    // returns a positive type lets UserManager decide.
                    if (getAdType() > 0 && UserManager.shouldShowAdDialog(getAdType())) {
                        ManagerHolder.getInstance().getDialogManager().toAdDialog().show(getFragmentManager(), AdDialogFragment.class.getSimpleName());
                    }
                    dismiss();
                });
            }
        }
        // In audit mode the countdown is skipped and the finish hook runs at once, before the
        // dialog is shown.
        if (UserManager.isAudit()) {
            onCountdownFinish();
        }
        return dialog;
    }

    /**
     * Runs on the UI thread for each tick, with the milliseconds still remaining.
     */
    protected abstract void onCountdownTick(long millisUntilFinished);

    /**
     * Runs on the UI thread when the timer ends, and also directly from onCreateDialog in audit
     * mode, so it can run without any tick before it.
     */
    protected abstract void onCountdownFinish();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops callbacks into a destroyed fragment; it also runs if startTimer was
        // never called.
        if (timer != null) {
            timer.cancel();
        }
    }

    protected void registerAdView(TTNativeAd ad, ViewGroup clickView, TextView actionTv) {
        // The whole group serves as both the container and the click target.
        ad.registerViewForInteraction(clickView, clickView, this);
        UserManager.bindDownloadListener(ad, actionTv);
    }

    protected void registerAdViewWithList(TTNativeAd ad, ViewGroup container, List<View> clickViews, TextView actionTv) {
        // The same list is passed for both view-list arguments.
        ad.registerViewForInteraction(container, clickViews, clickViews, this);
        UserManager.bindDownloadListener(ad, actionTv);
    }

    /**
     * 0 means the close button never opens the ad dialog.
     */
    protected int getAdType() { return 0; }

    /**
     * Read once, when the timer field is built during construction.
     */
    protected int getTimerDuration() { return 4000; }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) { }

}
