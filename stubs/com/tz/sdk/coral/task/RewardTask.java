/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.coral.task;

import com.tmsdk.module.coin.CoinTask;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

/** A coin task offered for an ad, with the finished tasks to submit along with it. */
public class RewardTask {
    public enum TaskStatus {
        NEW, SUBMIT, DONE
    }

    private final CoinTask coinTask;
    public final List<CoinTask> subTasks = new ArrayList<>();
    public BaseWorker worker;
    private String accountId;
    private String loginKey;

    public RewardTask(CoinTask coinTask) {
        this.coinTask = coinTask;
    }

    public static CoinTask coinTaskOf(RewardTask task) {
        return task.coinTask;
    }

    public static List<CoinTask> subTasksOf(RewardTask task) {
        return task.subTasks;
    }

    public TaskStatus getTaskStatus() {
        switch (coinTask.task_status) {
            case CoinTask.STATUS_NEW:
                return TaskStatus.NEW;
            case CoinTask.STATUS_SUBMIT:
                return TaskStatus.SUBMIT;
            default:
                return TaskStatus.DONE;
        }
    }

    public int getTaskType() { return coinTask.task_type; }

    public int getCoinNum() { return coinTask.coin_num; }

    public String getAccountId() { return accountId; }

    public void setAccountId(String accountId) { this.accountId = accountId; }

    public String getLoginKey() { return loginKey; }

    public void setLoginKey(String loginKey) { this.loginKey = loginKey; }

    @Override
    public String toString() {
        return "RewardTask{" + coinTask + ", subTasks=" + subTasks.size() + "}";
    }
}
