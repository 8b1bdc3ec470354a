/*
 * Loads one reward-flagged app-download ad from the CORAL source for the dialog, then passes the
 * ad's lifecycle on to the view and to analytics. loadRewardAd builds an ADLoader from the
 * injected Application and adds the current user's id and token as request extras. Its anonymous
 * listener hands the first loaded ad to the view and shows a fixed message when nothing arrives or
 * loading fails. Show, click, download, install and activation callbacks go to reportEvent. The
 * injected fields are set only after construction, so loadRewardAd must run after injection and
 * before onDestroy clears them.
 */
package com.bradabex.hongbao.module.dialog.presenter;

import android.app.Application;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.contract2.CoralAdContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ShanHuDialogPresenter extends BasePresenter<CoralAdContract.Model, CoralAdContract.View> {

    /**
     * These fields are filled by the members injector after the constructor returns, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ShanHuDialogPresenter(CoralAdContract.Model model, CoralAdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown, so loadRewardAd must not be called after
        // onDestroy: it would hand a null Application to ADLoader.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Asks for exactly one ad with the reward flag set. Results come back only through the
     * listener below, so this method returns nothing and has no failure path of its own.
     */
    public void loadRewardAd() {
        new ADLoader(application)
                .get(ADType.APP_DOWNLOAD)
                .from(ADSource.CORAL)
                .count(1)
                .reward(true)
                .with("task_type", 103)
                .with(new HashMap<String, Object>() {{
                    put("account_id", UserManager.getUserId());
                    put("login_key", UserManager.getToken());
                    put("exclude_installed_package", false);
                }})
                .load(new CoralADListener() {
                    @Override
                    public void onAdLoaded(@Nullable List<CoralAD> list) {
                        // Guarded because the callback may run when no view is attached. If three
                        // ads come back, only the first is shown; a null or empty list falls
                        // through to the fixed message.
                        if (mRootView != null) {
                            if (list != null && list.size() > 0) {
                                mRootView.showCoralAd(list.get(0));
                            } else {
                                mRootView.showMessage("暂无任务，休息片刻再来~");
                            }
                        }
                    }

                    @Override
                    public void onAdFailed(ADError error) {
                        // A failure and an empty result show the same message, so the user cannot
                        // tell them apart.
                        super.onAdFailed(error);
                        if (mRootView != null) {
                            mRootView.showMessage("暂无任务，休息片刻再来~");
                        }
                    }

                    @Override
                    public boolean onAdClicked(@Nullable CoralAD coralAD) {
                        // A click calls setAdEnabled(true), which sets the fragment's downloading
                        // flag. After that, the close button dismisses the dialog without asking
                        // for confirmation.
                        mRootView.setAdEnabled(true);
                        reportEvent(ADEvent.Click);
                        return false;
                    }

                    @Override
                    public boolean onAdShow(@Nullable CoralAD coralAD) {
                        reportEvent(ADEvent.Show);
                        return false;
                    }

                    @Override
                    public boolean onAppActivated(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                        reportEvent(ADEvent.Activated);
                        return true;
                    }

                    @Override
                    public boolean onAppDownloading(@Nullable CoralAD coralAD, @Nullable String s) {
                        reportEvent(ADEvent.Download_Start);
                        return false;
                    }

                    @Override
                    public boolean onAppDownloaded(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                        reportEvent(ADEvent.Download_Success);
                        return false;
                    }

                    @Override
                    public boolean onAppInstalled(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                        reportEvent(ADEvent.Install_Success);
                        return false;
                    }

                    @Override
                    public void onTaskSubmitSuccess(List<TaskResult> list) {
                        super.onTaskSubmitSuccess(list);
                        LogUtils.d("onTaskSubmitSuccess");
                    }

                    @Override
                    public void onTaskSubmitFailed(RewardTask rewardTask, ADError error) {
                        super.onTaskSubmitFailed(rewardTask, error);
                        LogUtils.d("onTaskSubmitFailed: " + error.getDescription());
                    }
                });
    }

    /**
     * Every tracked listener callback above goes through here and sends only the event's name to
     * the tracker singleton.
     */
    private void reportEvent(ADEvent event) {
        UmengTracker.getInstance().onShanhuEvent(event.getName());
    }
}
