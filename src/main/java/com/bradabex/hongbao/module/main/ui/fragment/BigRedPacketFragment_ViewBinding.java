/*
 * Connects BigRedPacketFragment's view fields to the views in its inflated layout and sends clicks
 * on the confirm image to its onNotarizeClick handler. The constructor needs the layout to exist
 * first, because every lookup is required and fails when an id is absent. unbind then clears the
 * fields and the one listener so the views no longer reference the fragment.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.VipRewardView;

public class BigRedPacketFragment_ViewBinding implements Unbinder {
  private BigRedPacketFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment has no field for this
   * view.
   */
  private View notarizeView;

  @UiThread
  public BigRedPacketFragment_ViewBinding(final BigRedPacketFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has a different type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.feed_tv_dialog_reward_name, "field 'mTvName'", TextView.class);
    target.mTvGetRedPacketStock = Utils.findRequiredViewAsType(source, R.id.main_tv_get_red_packet_stock, "field 'mTvGetRedPacketStock'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.main_tv_get_red_packet_unit, "field 'mTvUnit'", TextView.class);
    target.mVipView = Utils.findRequiredViewAsType(source, R.id.main_vip_view_red_packet, "field 'mVipView'", VipRewardView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.main_tv_get_red_packet_status, "field 'mTvStatus'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_get_red_packet_desc, "field 'mTvDesc'", TextView.class);
    target.mRvGetRedPacketAvatar = Utils.findRequiredViewAsType(source, R.id.main_rv_get_red_packet_avatar, "field 'mRvGetRedPacketAvatar'", RecyclerView.class);
    notarizeView = Utils.findRequiredView(source, R.id.main_iv_red_packet_notarize, "method 'onNotarizeClick'");
    // The debouncing listener drops further clicks until the main thread re-enables it, so fast
    // repeated taps reach onNotarizeClick once.
    notarizeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotarizeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigRedPacketFragment target = this.target;
    // Calling unbind a second time throws here. Clearing target first is what marks this binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvGetRedPacketStock = null;
    target.mTvUnit = null;
    target.mVipView = null;
    target.mTvStatus = null;
    target.mTvDesc = null;
    target.mRvGetRedPacketAvatar = null;

    notarizeView.setOnClickListener(null);
    notarizeView = null;
  }
}
