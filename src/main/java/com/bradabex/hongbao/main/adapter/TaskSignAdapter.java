/*
 * Binds the sign-in card in the task list: a line with the number of consecutive sign-in days,
 * with the number coloured, and a horizontal list of sign-in days. Each bind builds a new
 * SignedDaysAdapter over the item's day list. That adapter's child clicks go to the task fragment,
 * which acts as the child-click listener.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.main.model.bean.Sign;
import com.bradabex.hongbao.module.main.model.bean.SignDay;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;

public class TaskSignAdapter extends ItemDelegate<Sign> {

    private TaskFragment taskFragment;

    public TaskSignAdapter(TaskFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    @Override
    public void convert(AdapterViewHolder helper, Sign item) {
        Context context = helper.itemView.getContext();

        // SpanUtils applies setForegroundColor to the piece appended just before it, so only the
        // day number is coloured.
        helper.setText(R.id.main_tv_task_sign_days, new SpanUtils()
                .append("已连续签到")
                .append(String.valueOf(item.getDay_num()))
                .setForegroundColor(context.getResources().getColor(R.color.color_fc5448))
                .append("天").create());

        // A fresh adapter and layout manager are set on every bind, so a reused row never shows
        // another item's days.
        BaseQuickAdapter<SignDay, AdapterViewHolder> adapter = new SignedDaysAdapter(item.getDay_list());
        adapter.setOnItemChildClickListener(taskFragment);
        RecyclerView daysRv = helper.getView(R.id.main_rv_task_sign_days);
        daysRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        daysRv.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task_sign;
    }

}
