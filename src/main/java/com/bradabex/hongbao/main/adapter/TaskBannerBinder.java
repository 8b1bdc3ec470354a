/*
 * Task-list row with up to three banner images. Slots beyond the list size are hidden, and with no
 * banners the whole container collapses to zero size.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerList;

/**
 * 任务 Banner 布局
 */
public class TaskBannerBinder extends ItemDelegate<BannerList> {

    @Override
    public void convert(AdapterViewHolder helper, BannerList data) {
        Context context = helper.itemView.getContext();
        ConstraintLayout layout = (ConstraintLayout) helper.getView(R.id.main_ll_task_banner);

        // Only the first three banners are shown; entries past index 2 are ignored.
        int size = data.getBannerList().size();

        if (size > 0) {
            helper.setImageCircle(R.id.main_iv_task_banner_one, ((Banner) data.getBannerList().get(0)).getImg());
        }

        if (size > 1) {
            helper.setImageCircle(R.id.main_iv_task_banner_two, ((Banner) data.getBannerList().get(1)).getImg());
        }

        if (size > 2) {
            helper.setImageCircle(R.id.main_iv_task_banner_three, ((Banner) data.getBannerList().get(2)).getImg());
        }

        // Visibility is set for all three slots on every bind, so a reused row that once had three
        // banners hides the extra slots; for example, size 2 shows one and two and hides three.
        helper.setVisible(R.id.main_iv_task_banner_one, size > 0)
                .setVisible(R.id.main_iv_task_banner_two, size > 1)
                .setVisible(R.id.main_iv_task_banner_three, size > 2)
                .addOnClickListener(R.id.main_iv_task_banner_one)
                .addOnClickListener(R.id.main_iv_task_banner_two)
                .addOnClickListener(R.id.main_iv_task_banner_three);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // For an empty list the container is hidden, unpadded and sized 0x0, so the row takes no
        // space. Otherwise 15dp left, right and bottom padding, match-parent width and
        // wrap-content height are restored, which a row reused after an empty bind needs.
        if (size == 0) {
            layout.setVisibility(View.GONE);
            layout.setPadding(0, 0, 0, 0);
            params.height = 0;
            params.width = 0;
        } else {
            layout.setVisibility(View.VISIBLE);
            layout.setPadding(SizeUtils.dp2px(15f), 0,
                    SizeUtils.dp2px(15f), SizeUtils.dp2px(15f));
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
        layout.setLayoutParams(params);

    }


    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task_banner;
    }
}
