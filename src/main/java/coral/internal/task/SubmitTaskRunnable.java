/*
 * Submits the owner's chosen reward task and its sub-tasks as one batch, then reports the outcome
 * to the listener. run fills in credentials, reports a Submit event and calls SubmitBatchTask on
 * the current thread, then posts the result through the owner's onAsyncResult. owner.rewardTask
 * must already be set by a successful RewardTaskWorker.run, since it is dereferenced before
 * submission.
 */
package coral.internal.task;

import android.content.Context;
import android.text.TextUtils;

import com.tmsdk.module.coin.Coin;
import com.tmsdk.module.coin.CoinManager;
import com.tmsdk.module.coin.CoinRequestInfo;
import com.tmsdk.module.coin.ManagerCreator;
import com.tmsdk.module.coin.SubmitResultItem;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.core.utils.DeviceUtil;
import com.tz.sdk.core.utils.LogUtil;

import java.util.ArrayList;

public class SubmitTaskRunnable implements Runnable {

    public final RewardTaskWorker owner;
    public final Context context;
    public final CoralAD ad;
    public final CoralADListener listener;

    public SubmitTaskRunnable(RewardTaskWorker owner, Context context, CoralAD ad, CoralADListener listener) {
        this.owner = owner;
        this.context = context;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public void run() {
        CoinRequestInfo coinRequestInfo = new CoinRequestInfo();
        // An empty account id is replaced by the device id and written back to the owner, so later
        // requests from that worker reuse it.
        if (TextUtils.isEmpty(owner.accountId)) {
            owner.accountId = DeviceUtil.getDeviceId(context);
        }
        coinRequestInfo.accountId = owner.accountId;
        coinRequestInfo.loginKey = owner.loginKey;
        Coin coin = new Coin();
        ArrayList<SubmitResultItem> taskList = new ArrayList<>();
        CoinTaskList taskList1 = new CoinTaskList(owner.rewardTask);
        LogUtil.debug("TZSDK_TaskRequest_submit", "submit task: " + owner.rewardTask.toString(), false);
        ReporterEngine.get().onAdEvent(ADEvent.Submit, ad);
        // The batch holds the reward task's coin task followed by its sub-tasks; taskList is read
        // afterwards for the per-item results.
        int result = ManagerCreator.getManager(CoinManager.class).SubmitBatchTask(coinRequestInfo, taskList1, coin, taskList);
        // The outcome is posted through the owner with false, unlike RewardTaskWorker's own
        // results, which use true.
        owner.onAsyncResult(new Runnable() {
            @Override
            public void run() {
                if (result != 0) {
                    // A failed submit clears taskNotified, and the listener gets a TaskError built
                    // from the return code.
                    owner.taskNotified = false;
                    ADError error = new TaskError(result);
                    LogUtil.error("TZSDK_TaskRequest_submit", "submit task failed: " + error.toString(), false);
                    if (listener != null) {
                        listener.onTaskSubmitFailed(owner.rewardTask, error);
                    }
                } else {
                    ArrayList<TaskResult> taskResults = new ArrayList<>();
                    // Each returned item becomes one TaskResult tied to the same reward task; an
                    // empty taskList gives the listener an empty list.
                    for (SubmitResultItem taskResult : taskList) {
                        TaskResult result1 = new TaskResult(owner.rewardTask, taskResult);
                        taskResults.add(result1);
                    }
                    LogUtil.debug("TZSDK_TaskRequest_submit", "submit task success: " + taskResults.toString(), false);
                    ReporterEngine.get().onAdEvent(ADEvent.Submit_Success, ad);
                    if (listener != null) {
                        listener.onTaskSubmitSuccess(taskResults);
                    }
                }
            }
        }, false);
    }
}
