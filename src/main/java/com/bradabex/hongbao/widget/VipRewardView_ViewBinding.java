/*
 * Binds VipRewardView's mTvGold to the TextView with the reward id found in a source view, and
 * clears it again on unbind. The one-argument constructor searches the target itself.
 */
package com.bradabex.hongbao.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class VipRewardView_ViewBinding implements Unbinder {
  private VipRewardView target;

  @UiThread
  public VipRewardView_ViewBinding(VipRewardView target) {
    this(target, target);
  }

  @UiThread
  public VipRewardView_ViewBinding(VipRewardView target, View source) {
    this.target = target;

    // Fails with an exception when the view is missing or is not a TextView.
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.main_tv_vip_reward_gold, "field 'mTvGold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRewardView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGold = null;
  }
}
