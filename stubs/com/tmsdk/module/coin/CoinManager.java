/* Stand-in for Tencent TMSDK coin tasks (com.tmsdk.module.coin, not served): an in-memory coin manager that hands out one new task per asked type and accepts submitted tasks. */
package com.tmsdk.module.coin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each account's tasks in memory: GetTasks gives one NEW task per asked type (the same one
 * until it is submitted), SubmitBatchTask marks the submitted tasks done and credits their coins.
 * Both return 0 on success.
 */
public class CoinManager {
    private static final int COIN_PER_TASK = 10;

    private final Map<String, Map<Integer, CoinTask>> openTasks = new HashMap<>();
    private final Map<String, Integer> coins = new HashMap<>();
    private int orderSeq;

    public synchronized int GetTasks(CoinRequestInfo info, ArrayList<Integer> taskTypes, Coin coin, ArrayList<CoinTaskType> result) {
        String account = info.accountId == null ? "" : info.accountId;
        Map<Integer, CoinTask> tasks = openTasks.computeIfAbsent(account, k -> new HashMap<>());
        for (Integer type : taskTypes) {
            CoinTask task = tasks.get(type);
            if (task == null) {
                task = new CoinTask();
                task.task_type = type;
                task.task_status = CoinTask.STATUS_NEW;
                task.order_id = account + "-" + type + "-" + (++orderSeq);
                task.coin_num = COIN_PER_TASK;
                tasks.put(type, task);
            }
            CoinTaskType taskType = new CoinTaskType();
            taskType.task_type = type;
            taskType.coinTasks.add(task);
            result.add(taskType);
        }
        coin.num = coins.getOrDefault(account, 0);
        return 0;
    }

    public synchronized int SubmitBatchTask(CoinRequestInfo info, List<CoinTask> tasks, Coin coin, ArrayList<SubmitResultItem> results) {
        String account = info.accountId == null ? "" : info.accountId;
        Map<Integer, CoinTask> open = openTasks.computeIfAbsent(account, k -> new HashMap<>());
        int total = coins.getOrDefault(account, 0);
        for (CoinTask task : tasks) {
            SubmitResultItem item = new SubmitResultItem();
            item.task_type = task.task_type;
            item.order_id = task.order_id;
            if (task.task_status == CoinTask.STATUS_DONE) {
                item.result = -1;
            } else {
                task.task_status = CoinTask.STATUS_DONE;
                open.remove(task.task_type, task);
                item.coin_num = task.coin_num;
                total += task.coin_num;
            }
            results.add(item);
        }
        coins.put(account, total);
        coin.num = total;
        return 0;
    }
}
