/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.loader.IADLoaderListener;

import java.util.List;

/** Every callback is optional; a task is taken when offered, and a missing one is not waited for. */
public abstract class CoralADListener implements IADLoaderListener {
    public void onAdLoaded(List<CoralAD> ads) {}

    public void onAdFailed(ADError error) {}

    public boolean onAdShow(CoralAD ad) { return false; }

    public boolean onAdClicked(CoralAD ad) { return false; }

    public boolean onAppDownloading(CoralAD ad, String url) { return false; }

    public boolean onAppDownloaded(CoralAD ad, String url, String path) { return false; }

    public boolean onAppInstalled(CoralAD ad, String pkg, String path) { return false; }

    public boolean onAppActivated(CoralAD ad, String pkg, String path) { return false; }

    public boolean onTaskAvailable(RewardTask task) { return true; }

    public boolean onTaskNotAvailable(int taskType, ADError error) { return false; }

    public void onTaskSubmitSuccess(List<TaskResult> results) {}

    public void onTaskSubmitFailed(RewardTask task, ADError error) {}
}
