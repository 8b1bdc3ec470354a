package com.bradabex.hongbao.ui.view.item;

import android.view.View;

import com.chad.library.b.a.c;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.util.EventBus;

public class BannerItemClickListener implements c.k_2 {
    @Override
    public void a(c adapter, View view, int position) {
        // A logged-out user is sent to login and the click is not forwarded.
        if (!UserManager.isLogin()) {
            ManagerHolder.getInstance().getAdManager().toLogin();
            return;
        }
        // The cast assumes every adapter item is a Banner.
        EventBus.post(6, (Banner) adapter.getItem(position));
    }
}
