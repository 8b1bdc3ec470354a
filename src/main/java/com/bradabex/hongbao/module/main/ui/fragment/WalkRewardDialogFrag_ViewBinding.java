/*
 * Binds a WalkRewardDialogFrag's five view fields to its layout and routes clicks on the close
 * text to CloseClick; unbind reverses both. closeView keeps the clicked view so unbind can still
 * remove its listener after the fields are nulled, and unbind clears target first, so calling it
 * twice throws.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;

public class WalkRewardDialogFrag_ViewBinding implements Unbinder {
  private WalkRewardDialogFrag target;

  private View closeView;

  @UiThread
  public WalkRewardDialogFrag_ViewBinding(final WalkRewardDialogFrag target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is of the wrong class, naming the field
    // in the message.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.main_ll_walk_reward_content, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_reward_title, "field 'mTvTitle'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_reward_gold, "field 'mTvGold'", TextView.class);
    // Fetched as a plain View so it can serve as mTvClose, closeView and the click source at once.
    view = Utils.findRequiredView(source, R.id.main_tv_walk_reward_close, "field 'mTvClose' and method 'CloseClick'");
    target.mTvClose = Utils.castView(view, R.id.main_tv_walk_reward_close, "field 'mTvClose'", TextView.class);
    closeView = view;
    // Debounced, so rapid repeat taps produce one CloseClick, which matters because CloseClick
    // both dismisses and starts an ad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.CloseClick();
      }
    });
    target.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.main_ad_view_walk_container, "field 'mAdViewContainer'", TTNativeAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkRewardDialogFrag target = this.target;
    // The first unbind nulls target, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mTvTitle = null;
    target.mTvGold = null;
    target.mTvClose = null;
    target.mAdViewContainer = null;

    // Drops the listener that captures the target, so the close view no longer keeps the dialog
    // reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
