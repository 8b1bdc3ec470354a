/*
 * Binds RegressFragment's gold, offline-time and VIP views. Clicks on its close and get-reward
 * views go to the single onViewClicked handler, which receives the clicked view so the fragment
 * can branch on its id. unbind clears the fields and listeners, and throws if called a second
 * time.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.VipRewardView;

public class RegressFragment_ViewBinding implements Unbinder {

    private RegressFragment target;

    /**
     * Both clickable views are kept only so unbind can detach their listeners.
     */
    private View closeView;

    private View getRewardView;

    @UiThread
    public RegressFragment_ViewBinding(final RegressFragment target, View source) {
        this.target = target;
        target.mTvGetGold = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_regress_get_gold,
                "field 'mTvGetGold'", TextView.class);
        target.mTvOfflineTime = Utils.findRequiredViewAsType(source, R.id.main_tv_offline_time,
                "field 'mTvOfflineTime'", TextView.class);
        target.mViewVipRegress =Utils.findRequiredViewAsType(source,R.id.main_view_vip_dialog_regress,
                "field 'mViewVipRegress'", VipRewardView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.main_iv_dialog_regress_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, whose id onViewClicked compares against the close and
                // get-reward ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_dialog_regress_get_reward, "method 'onViewClicked'");
        getRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegressFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored target first makes a second unbind throw rather than clear again.
        this.target = null;

        target.mTvGetGold = null;
        target.mTvOfflineTime = null;
        target.mViewVipRegress = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes.
        closeView.setOnClickListener(null);
        closeView = null;
        getRewardView.setOnClickListener(null);
        getRewardView = null;
    }
}
