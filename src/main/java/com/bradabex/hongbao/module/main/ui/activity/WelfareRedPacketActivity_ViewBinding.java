/*
 * Connects the views of WelfareRedPacketActivity's layout to its fields and routes back-button
 * clicks to onBackClick; unbind undoes both. The constructor looks up each view under the source
 * view and fails at once if one is missing or has the wrong type. It keeps the back view so its
 * listener can be removed later.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.widget.VipRewardView;

public class WelfareRedPacketActivity_ViewBinding implements Unbinder {
  private WelfareRedPacketActivity target;

  private View backView;

  @UiThread
  public WelfareRedPacketActivity_ViewBinding(WelfareRedPacketActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareRedPacketActivity_ViewBinding(final WelfareRedPacketActivity target,
      View source) {
    this.target = target;

    View view;
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.feed_cl_new_detail_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.feed_tv_new_detail_name, "field 'mTvName'", TextView.class);
    target.mTvGetRedPacketStock = Utils.findRequiredViewAsType(source, R.id.main_tv_get_red_packet_stock, "field 'mTvGetRedPacketStock'", TextView.class);
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_red_packet_ad_container, "field 'mFlAdContainer'", FrameLayout.class);
    target.mRvGetRedPacketAvatar = Utils.findRequiredViewAsType(source, R.id.main_rv_get_red_packet_avatar, "field 'mRvGetRedPacketAvatar'", RecyclerView.class);
    // The back view is found untyped first, so the same instance serves the cast field, the click
    // listener and backView.
    view = Utils.findRequiredView(source, R.id.main_tv_welfare_red_packet_back, "field 'mTvWelfareRedPacketBack' and method 'onBackClick'");
    target.mTvWelfareRedPacketBack = Utils.castView(view, R.id.main_tv_welfare_red_packet_back, "field 'mTvWelfareRedPacketBack'", RadiusTextView.class);
    backView = view;
    // The debouncing listener drops further clicks until it resets, so a quick double tap does not
    // call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.feed_tv_new_detail_unit, "field 'mTvUnit'", TextView.class);
    target.mVipView = Utils.findRequiredViewAsType(source, R.id.feed_vip_view_new_detail, "field 'mVipView'", VipRewardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareRedPacketActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding no longer holds
    // the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mTvName = null;
    target.mTvGetRedPacketStock = null;
    target.mFlAdContainer = null;
    target.mRvGetRedPacketAvatar = null;
    target.mTvWelfareRedPacketBack = null;
    target.mTvUnit = null;
    target.mVipView = null;

    // Removing the listener drops the reference to the activity that the anonymous listener held
    // through this view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
