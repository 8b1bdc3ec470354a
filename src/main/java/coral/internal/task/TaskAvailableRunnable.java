/*
 * Delivers a fetched reward task to the owner's listener and stores the listener's boolean reply
 * in taskAvailable, which RewardTaskWorker.doNext checks before continuing; without a listener,
 * nothing happens.
 */
package coral.internal.task;

import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;

public class TaskAvailableRunnable implements Runnable {
    public final RewardTaskWorker owner;
    public final RewardTask task;

    public TaskAvailableRunnable(RewardTaskWorker owner, RewardTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (RewardTaskWorker.getTaskListener(owner) != null) {
            owner.taskAvailable = ((CoralADListener) RewardTaskWorker.getListener(owner)).onTaskAvailable(task);
        }
    }
}
