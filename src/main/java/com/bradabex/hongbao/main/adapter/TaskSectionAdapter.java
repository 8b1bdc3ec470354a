/*
 * Binds one section of a task screen. Each TaskList item fills its section with the first
 * non-empty list among newer, daily, down and welfare, checked in that order, using a heading and
 * a nested non-scrolling RecyclerView with a new child adapter. Child adapters send child clicks
 * to the TaskFragment, and the last adapter made for each kind is kept in a public field. The
 * daily section's RecyclerView is remembered so setPulseAnimation can pulse it later, and
 * animPending lets a pulse requested earlier start when that section binds. With a null fragment
 * only the header views and layout manager are reset.
 */
package com.bradabex.hongbao.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.TaskList;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;

public class TaskSectionAdapter extends ItemDelegate<TaskList> {

    /**
     * Nested list of whichever section was bound last; overwritten on every bind.
     */
    private RecyclerView recyclerView;
    /**
     * Set only by the daily branch. setPulseAnimation does nothing while it is null.
     */
    private RecyclerView setionRecycler;
    /**
     * These public fields are replaced each time a section of the matching kind binds, so they
     * always hold the latest adapter.
     */
    public TaskAdapter newerAdapter;
    public DailyTaskAdapter dailyAdapter;
    public TaskDownloadAdapter downAdapter;
    public TaskAdapter welfareAdapter;
    /**
     * Set from outside through setAnimPending and cleared the next time the daily section binds.
     */
    private boolean animPending;

    private TaskFragment fragment;

    public TaskSectionAdapter(TaskFragment fragment) {
        this.fragment = fragment;
    }

    private RecyclerView getSectionRecycler() {
        return setionRecycler;
    }

    private void setSectionRecycler(RecyclerView setionRecycler) {
        this.setionRecycler = setionRecycler;
    }

    public void setAnimPending(boolean animPending) {
        this.animPending = animPending;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(AdapterViewHolder holder, TaskList item) {

        Context context =  holder.itemView.getContext();
        recyclerView = holder.getView(R.id.main_rv_task_item);
        TextView sectionType = holder.getView(R.id.main_tv_task_section_type);
        TextView sectionMore = holder.getView(R.id.main_tv_task_section_expand);
        TextView tips = holder.getView(R.id.main_rtv_task_tips);
        TextView surplusDay = holder.getView(R.id.main_tv_task_section_surplus_day);
        // 默认隐藏
        tips.setVisibility(View.GONE);
        sectionMore.setVisibility(View.GONE);
        surplusDay.setVisibility(View.GONE);

        // Vertical scrolling is turned off so the nested list only takes its wrapped height and
        // scroll gestures go to the outer list.
        LinearLayoutManager manager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        // No item animator, so changes in the nested list appear without the default change
        // animations.
        recyclerView.setItemAnimator(null);

        if (fragment != null) {
            if (!CollectionUtils.isEmpty(item.getNewer())) { // 新人任务
                // The lists are tested in order, so an item carrying both newer and daily tasks
                // shows only the newer section.
                updateRecyclerLayout(recyclerView, item.getNewer().size(), true);
                sectionType.setVisibility(View.VISIBLE);
                sectionType.setText("新人任务");
                newerAdapter = new TaskAdapter(item.getNewer());
                newerAdapter.setOnItemChildClickListener(fragment);
                recyclerView.setAdapter(newerAdapter);

                int newerDay = item.getNewer_day();
                // The remaining-days label appears only for a positive count, e.g. 3 gives "剩余3天".
                if (newerDay > 0){
                    surplusDay.setVisibility(View.VISIBLE);
                    surplusDay.setText(String.format("剩余%d天", newerDay));
                }
            } else if (!CollectionUtils.isEmpty(item.getDaily())) { // 日常任务
                int size = item.getDaily().size();
                updateRecyclerLayout(recyclerView, size, true);

                tips.setVisibility(View.VISIBLE);
                // The tip embeds the list size, e.g. 4 daily tasks give "下面4个按钮都显示“已完成”才算日常任务完成哦".
                tips.setText(String.format("下面%s个按钮都显示“已完成”才算日常任务完成哦", String.valueOf(size)));

                sectionType.setVisibility(View.VISIBLE);
                sectionType.setText("日常任务");
                dailyAdapter = new DailyTaskAdapter(item.getDaily());
                dailyAdapter.setOnItemChildClickListener(fragment);;
                recyclerView.setAdapter(dailyAdapter);

                setSectionRecycler(recyclerView);

                //日常任务脉冲动画
                if(animPending) {
                    setPulseAnimation(true);
                    animPending = false;
                }

            } else if (!CollectionUtils.isEmpty(item.getDown())) { // App下载
                // The same manager is switched to horizontal and set again, and the downloads list
                // is drawn without the shadow card.
                manager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                updateRecyclerLayout(recyclerView, item.getDown().size(), false);
                downAdapter = new TaskDownloadAdapter(item.getDown(), fragment);
                downAdapter.setOnItemChildClickListener(fragment);
                recyclerView.setAdapter(downAdapter);

                int size = item.getDown().size();
                sectionType.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                sectionType.setText("APP下载");
                sectionMore.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                // The expand label opens the download list through the shared data manager.
                sectionMore.setOnClickListener(v -> ManagerHolder.getInstance().getDataManager().openDownApk());
            } else  if (!CollectionUtils.isEmpty(item.getWelfare())) { // 福利任务

                int size = item.getWelfare().size();
                updateRecyclerLayout(recyclerView, size, true);
                sectionType.setVisibility(View.VISIBLE);
                sectionType.setText("福利任务");
                welfareAdapter = new TaskAdapter(item.getWelfare());
                welfareAdapter.setOnItemChildClickListener(fragment);
                recyclerView.setAdapter(welfareAdapter);
            } else {
                // All four lists are empty: the heading is hidden and the nested list collapses to
                // GONE at 0×0.
                sectionType.setVisibility(View.GONE);
                updateRecyclerLayout(recyclerView, 0, false);
            }
        }
    }

    /**
     *
     * @param recyclerView 控制显示隐藏
     * @param recyclerSize 数据集个数
     * @param isShadow 是否显示阴影
     */
    private void updateRecyclerLayout(RecyclerView recyclerView, int recyclerSize, boolean isShadow) {

        // Size 0 collapses the list to GONE at 0×0; otherwise it wraps its height and matches the
        // parent's width. A shadowed list gets a card background, 12/16 dp vertical padding, 9 dp
        // side margins and a 6 dp bottom margin. An unshadowed one is transparent with no padding
        // and a 12 dp bottom margin, and an empty one has zero margins.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        if (recyclerSize == 0){
            recyclerView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;

        }
        // 阴影、边距处理
        if (isShadow && recyclerSize > 0){
            recyclerView.setBackgroundResource(R.drawable.bg_shadow_radius_6);
            recyclerView.setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(16));
            params.bottomMargin = SizeUtils.dp2px(6);
            params.leftMargin = SizeUtils.dp2px(9);
            params.rightMargin = SizeUtils.dp2px(9);
        }else if (!isShadow && recyclerSize > 0){
            recyclerView.setBackgroundResource(R.color.transparent);
            recyclerView.setPadding(0, 0, 0, 0);
            params.bottomMargin = SizeUtils.dp2px(12);
            params.leftMargin = 0;
            params.rightMargin = 0;
        } else {
            recyclerView.setBackgroundResource(R.color.transparent);
            recyclerView.setPadding(0, 0, 0, 0);
            params.bottomMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = 0;
        }
        // Applied inside post so the relayout is requested after the current bind instead of
        // during it.
        recyclerView.post(()->recyclerView.setLayoutParams(params));
    }

    /**
     * Pulses the stored daily list to 105% around its center, 750 ms each way, forever, or clears
     * the pulse when enable is false. Before the daily section has bound there is no recycler and
     * the call does nothing, which is why setAnimPending exists. The attach listener in the
     * recycler's tag is replaced so the pulse restarts when the list reattaches.
     */
    public void setPulseAnimation(boolean enable) {
        if(getSectionRecycler() != null) {
            if(enable) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(750);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                getSectionRecycler().setAnimation(scaleAnimation);
                getSectionRecycler().startAnimation(getSectionRecycler().getAnimation());
            } else {
                getSectionRecycler().clearAnimation();
            }
            View.OnAttachStateChangeListener lastTaskListener = (View.OnAttachStateChangeListener) getSectionRecycler().getTag();
            if (lastTaskListener != null){
                getSectionRecycler().removeOnAttachStateChangeListener(lastTaskListener);
            }
            View.OnAttachStateChangeListener taskListener = new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View view) {
                    // enable is captured per call, so the last setPulseAnimation call decides
                    // whether a reattach restarts the pulse.
                    if(enable) {
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(750);
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setRepeatCount(Animation.INFINITE);
                        getSectionRecycler().setAnimation(scaleAnimation);
                        getSectionRecycler().startAnimation(getSectionRecycler().getAnimation());
                    }
                }
                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            };
            getSectionRecycler().addOnAttachStateChangeListener(taskListener);
            getSectionRecycler().setTag(taskListener);
        }

    }
}
