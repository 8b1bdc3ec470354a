package coral.worker;

import com.tz.sdk.coral.task.RewardTask;

/**
 * A worker that is handed the reward task pulled before it, so it can submit the task once its ad
 * has been completed.
 */
public interface RewardTaskAwareWorker {
    void setRewardTask(RewardTask rewardTask);
}
