/*
 * Batch of coin tasks for one reward task: its own coin task first, then its sub-tasks, with the
 * RewardTask kept alongside.
 */
package coral.internal.task;

import com.tmsdk.module.coin.CoinTask;
import com.tz.sdk.coral.task.RewardTask;

import java.util.ArrayList;

public class CoinTaskList extends ArrayList<CoinTask> {
    public final RewardTask task;

    public CoinTaskList(RewardTask task) {
        this.task = task;
        add(RewardTask.coinTaskOf(task));
        addAll(RewardTask.subTasksOf(task));
    }
}
