/*
 * Task-list row that places a native ad view in front of the layout's own children and shows the
 * divider only when an ad view exists.
 */
package com.bradabex.hongbao.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.UnionAd;

/**
 * 广告 Item 布局
 */
public class TaskAdBinder extends ItemDelegate<UnionAd> {

    @Override
    public void convert(AdapterViewHolder helper, UnionAd data) {
        ViewGroup itemView = (ViewGroup) helper.itemView;
        // Slot 0 holds the ad view added on an earlier bind; removing it when more than one child
        // exists keeps a reused row from stacking ads.
        if (itemView.getChildCount() > 1) {
            itemView.removeViewAt(0);
        }
        View nativeView = data.getNativeView(helper.itemView.getContext());
        if (nativeView != null) {
            itemView.addView(nativeView, 0);
        }
        helper.setGone(R.id.main_view_task_item_ad_divider, nativeView != null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task_ad;
    }
}
