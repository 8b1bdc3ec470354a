/*
 * Delegate for ordinary task rows; it supplies the task row layout to the multi-type list, and its
 * convert sets no view from the Task.
 */
package com.bradabex.hongbao.main.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.Task;

/**
 * 任务Item 布局
 */
public class TaskItemBinder extends ItemDelegate<Task> {

    @Override
    public void convert(AdapterViewHolder helper, Task task) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task;
    }
}
