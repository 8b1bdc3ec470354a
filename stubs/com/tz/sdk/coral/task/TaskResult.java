/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.coral.task;

import com.tmsdk.module.coin.SubmitResultItem;

public class TaskResult {
    private final RewardTask task;
    private final SubmitResultItem item;

    public TaskResult(RewardTask task, SubmitResultItem item) {
        this.task = task;
        this.item = item;
    }

    public RewardTask getTask() { return task; }

    public int getCoinNum() { return item.coin_num; }

    public boolean isSuccess() { return item.result == 0; }

    @Override
    public String toString() {
        return "TaskResult{" + item + "}";
    }
}
