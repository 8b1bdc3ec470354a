/*
 * Binds RankingListActivity's four view fields and two click targets to views found under a root
 * view, and releases them on unbind. Both the address-list and the wechat button route through one
 * debouncing listener each to onViewClicked, which switches on the clicked view's id. The
 * one-argument constructor roots the lookup at the window's decor view. unbind may run only once;
 * it clears the fields and listeners, and a second call throws.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class RankingListActivity_ViewBinding implements Unbinder {

    private RankingListActivity target;

    /**
     * Kept only so unbind can detach the listener from this button; the activity itself holds no
     * field for it.
     */
    private View viewAddressList;

    private View viewWechat;

    @UiThread
    public RankingListActivity_ViewBinding(RankingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
        this.target = target;

        target.mRvRanking = Utils.findRequiredViewAsType(source, R.id.main_rv_home_ranking, "field 'mRvRanking'", RecyclerView.class);
        target.mFlBgListEmpty = Utils.findRequiredViewAsType(source, R.id.main_inc_bg_list_empty, "field 'mFlBgListEmpty'", FrameLayout.class);
        target.mRgRanking = Utils.findRequiredViewAsType(source, R.id.main_rg_home_tab_ranking, "field 'mRgRanking'", RadioGroup.class);
        target.mClInvite = Utils.findRequiredViewAsType(source, R.id.main_cl_home_ranking_invite, "field 'mClInvite'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.main_rv_home_ranking_address_list, "method 'onViewClicked'");
        viewAddressList = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not open the invite page or share sheet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_rv_home_ranking_wechat, "method 'onViewClicked'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields is what makes any later unbind call fail at
        // the check above.
        this.target = null;

        target.mRvRanking = null;
        target.mFlBgListEmpty = null;
        target.mRgRanking = null;
        target.mClInvite = null;

        viewAddressList.setOnClickListener(null);
        viewAddressList = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
    }
}
