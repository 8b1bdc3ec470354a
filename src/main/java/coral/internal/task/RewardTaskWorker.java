/*
 * Pulls reward tasks of one type from the coin manager and reports the outcome to the loader
 * listener. run calls GetTasks for taskType with the stored credentials, picks the first NEW task
 * as rewardTask, attaches SUBMIT-status tasks as its sub-tasks and posts a TaskAvailableRunnable;
 * every failure path goes through reportFailure instead. The listener's reply is stored in
 * taskAvailable, which doNext checks before passing rewardTask on and running the next worker.
 */
package coral.internal.task;

import android.annotation.SuppressLint;

import com.tmsdk.module.coin.Coin;
import com.tmsdk.module.coin.CoinManager;
import com.tmsdk.module.coin.CoinRequestInfo;
import com.tmsdk.module.coin.CoinTask;
import com.tmsdk.module.coin.CoinTaskType;
import com.tmsdk.module.coin.ManagerCreator;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.loader.IADLoaderListener;
import com.tz.sdk.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取奖励任务并通知监听者的worker
 */
public final class RewardTaskWorker extends BaseWorker<RewardTaskWorker, CoralADListener> {

    public CoinManager coinManager;
    public RewardTask rewardTask;

    /**
     * 拉取任务用
     */
    public int taskType;
    public String accountId;
    public String loginKey;

    /**
     * Starts true, so doNext proceeds unless a listener callback returns false.
     */
    public boolean taskAvailable = true;

    /**
     * Cleared when a submission fails in SubmitTaskRunnable; otherwise changed only through
     * setTaskNotified.
     */
    public boolean taskNotified = false;

    public RewardTaskWorker() {
        // This may be null; run checks for that before any request and reports -555.
        coinManager = ManagerCreator.getManager(CoinManager.class);
    }

    @Override
    public void doNext() {
        // Nothing after this worker runs once a listener has answered that the task is
        // unavailable.
        if (taskAvailable && mNextWorker != null) {
            if (mNextWorker instanceof coral.worker.RewardTaskAwareWorker) {
                ((coral.worker.RewardTaskAwareWorker) mNextWorker).setRewardTask(rewardTask);
            }
            mNextWorker.run();
        }
    }

    @Override
    public void run() {
        if (coinManager == null) {
            reportFailure(-555);
            return;
        }

        CoinRequestInfo coinRequestInfo = new CoinRequestInfo();
        coinRequestInfo.accountId = accountId;
        coinRequestInfo.loginKey = loginKey;

        ArrayList<CoinTaskType> taskTypes = new ArrayList<>();
        Coin coin = new Coin();

        ArrayList<Integer> taskTypeList = new ArrayList<Integer>(){
            {
                add(taskType);
            }
        };
        LogUtil.debug("TZSDK_TaskRequest_GetTasks",
                String.format("pull tasks: %s, accountId = %s, loginKey = %s", taskTypeList.toString(), accountId, "***"), false);
        // taskTypes is filled by this call; any nonzero return code is passed straight to
        // reportFailure as the error code.
        int result = coinManager.GetTasks(coinRequestInfo, taskTypeList, coin, taskTypes);
        if (result != 0) {
            reportFailure(result);
            return;
        }
        // 尚未选中NEW状态任务时为true
        boolean reportFailure = false;
        List<CoinTask> submitTasks = new ArrayList<>();
        // Only the first task type entry is read; an empty list, a null entry or no coin tasks all
        // count as no task.
        if (taskTypes.size() == 0 || taskTypes.get(0) == null || taskTypes.get(0).coinTasks == null || taskTypes.get(0).coinTasks.size() <= 0) {
            reportFailure = true;
        } else {
            reportFailure = true;
            // Example: statuses SUBMIT a, NEW b, NEW c, SUBMIT d give rewardTask b with sub-tasks
            // a and d; c is skipped because a NEW task was already chosen.
            for (CoinTask tmp : taskTypes.get(0).coinTasks) {
                RewardTask rewardTask = new RewardTask(tmp);
                // 再次针对 状态，进行最终过滤
                if (rewardTask.getTaskStatus() == RewardTask.TaskStatus.NEW) {
                    // 只取第一个NEW状态的
                    if (reportFailure) {
                        reportFailure = false;
                        this.rewardTask = rewardTask;
                        this.rewardTask.worker = this;
                    }
                } else if (rewardTask.getTaskStatus() == RewardTask.TaskStatus.SUBMIT) {
                    submitTasks.add(tmp);
                }
            }
        }
        if (reportFailure) {
            // 3102 is the code used when no NEW task was found.
            reportFailure(3102);
            return;
        } else {
            // The chosen task is given the same credentials that fetched it.
            this.rewardTask.setAccountId(accountId);
            this.rewardTask.setLoginKey(loginKey);
            if (submitTasks.size() > 0) {
                this.rewardTask.subTasks.addAll(submitTasks);
            }
        }
        LogUtil.debug("TZSDK_TaskRequest_onGetTaskSuccess", String.valueOf(this.rewardTask), false);
        onSyncResult(new TaskAvailableRunnable(this, this.rewardTask), true);
    }

    public static int getTaskType(RewardTaskWorker worker) {
        return worker.taskType;
    }

    public static boolean setTaskAvailable(RewardTaskWorker worker, boolean available) {
        worker.taskAvailable = available;
        return available;
    }

    public static IADLoaderListener getListener(RewardTaskWorker worker) {
        return worker.mIADLoaderListener;
    }

    public static boolean setTaskNotified(RewardTaskWorker worker, boolean notified) {
        worker.taskNotified = notified;
        return notified;
    }

    /**
     * getListener, getTaskListener, getFailListener and getUnavailableListener all return the same
     * mIADLoaderListener field.
     */
    public static IADLoaderListener getTaskListener(RewardTaskWorker worker) {
        return worker.mIADLoaderListener;
    }

    public static IADLoaderListener getFailListener(RewardTaskWorker worker) {
        return worker.mIADLoaderListener;
    }

    public static IADLoaderListener getUnavailableListener(RewardTaskWorker worker) {
        return worker.mIADLoaderListener;
    }

    @SuppressLint("DefaultLocale")
    public final void reportFailure(int code) {
        final TaskError error = new TaskError(code);
        LogUtil.error("TZSDK_TaskRequest_onGetTaskFailed", String.format("TaskType = %d, %s", taskType, error), false);
        // The runnable acts only when a listener exists and casts it to CoralADListener; its
        // return value becomes taskAvailable, which decides whether doNext continues.
        onSyncResult(new Runnable() {
            @Override
            public void run() {
                if (getFailListener(RewardTaskWorker.this) != null) {
                    taskAvailable = ((CoralADListener) getUnavailableListener(RewardTaskWorker.this)).onTaskNotAvailable(taskType, error);
                }
            }
        }, true);
    }
}
