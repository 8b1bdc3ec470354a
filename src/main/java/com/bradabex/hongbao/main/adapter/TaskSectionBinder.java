/*
 * Binds the header row above each group of tasks. The section type picks a label and an icon, the
 * new-user group gets a time-limit badge, and a section spaced from the one above gets rounded top
 * corners and a top margin.
 */
package com.bradabex.hongbao.main.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

/**
 * 任务列表分组头部布局
 */
public class TaskSectionBinder extends ItemDelegate<TaskSectionBinder.SectionItem> {

    @Override
    public void convert(AdapterViewHolder helper, SectionItem data) {
        String typeStr;
        // Types outside 0 to 3 keep an empty label and resource 0, which leaves the icon blank.
        int iconResId = 0;
        boolean isNewUser = data.type == 0;
        if (data.type == 0) {
            typeStr = "新手任务";
            iconResId = R.mipmap.main_ic_task_new_user;
        } else if (data.type == 1) {
            typeStr = "日常任务";
            iconResId = R.mipmap.main_ic_task_daily;
        } else if (data.type == 2) {
            typeStr = "今日推荐";
            iconResId = R.mipmap.main_ic_task_daily;
        } else if (data.type == 3) {
            typeStr = "福利任务";
            iconResId = R.mipmap.main_ic_task_new_user;
        } else {
            typeStr = "";
        }
        helper.setText(R.id.main_tv_task_section_type, (CharSequence) typeStr)
                .setImageResource(R.id.main_iv_task_section_type, iconResId)
                .setGone(R.id.main_iv_task_section_time, isNewUser);
        // The badge text is written only when the limit is positive, so limitDays 3 gives "限时3天";
        // with 0 or less the text is left unchanged.
        if(isNewUser && data.limitDays > 0){
            helper.setText(R.id.main_iv_task_section_time, (CharSequence) String.format("限时%d天", data.limitDays));
        }
        // Spaced sections get 12dp rounded top corners and a 15dp top margin, others get square
        // corners and no margin, and both are reset on each bind for reused rows.
        int topRadius = data.hasTopSpace ? SizeUtils.dp2px(12) : 0;
        RadiusTextView sectionBgView = (RadiusTextView) helper.getView(R.id.main_tv_task_item_title_bg);
        sectionBgView.getDelegate().setTopLeftRadius(topRadius);
        sectionBgView.getDelegate().setTopRightRadius(topRadius);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sectionBgView.getLayoutParams();
        lp.topMargin = SizeUtils.dp2px(data.hasTopSpace ? 15 : 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task_section;
    }

    /** 任务列表分组数据 */
    public static class SectionItem {

        /** 0-新手任务 1-日常任务 2-今日推荐 3-福利任务 */
        public int type;
        /** 限时时长，单位：天 */
        public long limitDays;
        /** 是否有上方间隔 */
        public boolean hasTopSpace;

        /**
         * Plain holder filled by the caller; convert reads its fields directly.
         */
        public SectionItem(int type, long limitDays, boolean hasTopSpace) {
            this.type = type;
            this.limitDays = limitDays;
            this.hasTopSpace = hasTopSpace;
        }
    }
}
