/*
 * Handles a tap on a banner list item: signed-out users are sent to the default login flow, and
 * signed-in users get the tapped Banner posted on the event bus.
 */
package com.bradabex.hongbao.ui.view.item;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.util.EventBus;

public class BannerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        // The adapter item at this position must be a Banner, or the cast throws.
        EventBus.post(6, (Banner) adapter.getItem(position));
    }
}
