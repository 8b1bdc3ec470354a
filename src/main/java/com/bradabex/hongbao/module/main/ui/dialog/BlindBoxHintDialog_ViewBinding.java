/*
 * ButterKnife binding for BlindBoxHintDialog. The constructor looks up six views in the source
 * view by id and writes them into the dialog's fields; unbind clears those fields and forgets the
 * target. findRequiredViewAsType throws if an id is missing or the view has a different type.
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
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class BlindBoxHintDialog_ViewBinding implements Unbinder {
  private BlindBoxHintDialog target;

  @UiThread
  public BlindBoxHintDialog_ViewBinding(BlindBoxHintDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_blind_box_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.main_tv_blind_box_dialog_gold, "field 'mTvGold'", TextView.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.main_tv_blind_box_dialog_remind, "field 'mTvRemind'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.main_tv_blind_box_dialog_left, "field 'mTvLeft'", RadiusTextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.main_iv_blind_box_dialog_right, "field 'mIvRight'", ImageView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.main_iv_blind_box_dialog_title, "field 'mIvTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxHintDialog target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so no later call can reach
    // the dialog through this binding.
    this.target = null;

    target.mTvTitle = null;
    target.mTvGold = null;
    target.mTvRemind = null;
    target.mTvLeft = null;
    target.mIvRight = null;
    target.mIvTitle = null;
  }
}
