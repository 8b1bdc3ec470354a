/*
 * Binds NovicesRewardDialog's two images and two text views from its content view and clears them
 * on unbind. It sets no click listeners, since the dialog assigns those itself in configureDialog.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class NovicesRewardDialog_ViewBinding implements Unbinder {
  private NovicesRewardDialog target;

  @UiThread
  public NovicesRewardDialog_ViewBinding(NovicesRewardDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field.
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.main_iv_novices_reward_open, "field 'mIvOpen'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.main_iv_novices_reward_close, "field 'mIvClose'", ImageView.class);
    target.mTvWithdrawSum = Utils.findRequiredViewAsType(source, R.id.main_tv_novices_reward_withdraw_sum, "field 'mTvWithdrawSum'", TextView.class);
    target.mTvBlindBoxSum = Utils.findRequiredViewAsType(source, R.id.main_tv_novices_reward_blind_box_sum, "field 'mTvBlindBoxSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovicesRewardDialog target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOpen = null;
    target.mIvClose = null;
    target.mTvWithdrawSum = null;
    target.mTvBlindBoxSum = null;
  }
}
