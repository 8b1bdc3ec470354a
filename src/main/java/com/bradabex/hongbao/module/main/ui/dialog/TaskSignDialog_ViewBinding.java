/*
 * Connects TaskSignDialog's nine view fields to views found by id in an inflated layout, and
 * clears them again on unbind. The constructor needs the root view that contains every id; unbind
 * may run only once.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;

public class TaskSignDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets this to null to mark the bindings as cleared.
   */
  private TaskSignDialog target;

  @UiThread
  public TaskSignDialog_ViewBinding(TaskSignDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // its view has another type. A layout change that drops any of these ids therefore breaks
    // binding.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.common_iv_dialog_close, "field 'mIvClose'", ImageView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.main_tv_task_sign_close, "field 'mTvClose'", TextView.class);
    target.mRvTaskSignDays = Utils.findRequiredViewAsType(source, R.id.main_rv_task_sign_days, "field 'mRvTaskSignDays'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_task_sign_title, "field 'mTvTitle'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.main_tv_task_sign_days, "field 'mTvDays'", TextView.class);
    target.mGroupDouble = Utils.findRequiredViewAsType(source, R.id.main_group_task_sign_double, "field 'mGroupDouble'", Group.class);
    target.mTvRewardDouble = Utils.findRequiredViewAsType(source, R.id.main_tv_task_sign_reward_double, "field 'mTvRewardDouble'", TextView.class);
    target.mClTaskSignBg = Utils.findRequiredViewAsType(source, R.id.main_cl_task_sign_bg, "field 'mClTaskSignBg'", ConstraintLayout.class);
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_task_sign_ad_container, "field 'mFlAdContainer'", TTNativeAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first, so a second unbind throws
    // IllegalStateException instead of touching the dialog again.
    TaskSignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the dialog object lives on. Code that
    // runs after unbind sees null here, which is why showUnionAd checks mFlAdContainer.
    target.mIvClose = null;
    target.mTvClose = null;
    target.mRvTaskSignDays = null;
    target.mTvTitle = null;
    target.mTvDays = null;
    target.mGroupDouble = null;
    target.mTvRewardDouble = null;
    target.mClTaskSignBg = null;
    target.mFlAdContainer = null;
  }
}
