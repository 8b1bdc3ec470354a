/*
 * Binds the seven views of BlindBoxEventExtractDialog from the inflated layout by id, and releases
 * them on unbind. Each lookup fails at bind time if the view is missing or has the wrong type. No
 * click handlers are attached here, because that dialog wires its buttons itself in initData.
 * unbind clears the target reference before nulling the fields, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxEventExtractDialog_ViewBinding implements Unbinder {
  private BlindBoxEventExtractDialog target;

  @UiThread
  public BlindBoxEventExtractDialog_ViewBinding(BlindBoxEventExtractDialog target, View source) {
    this.target = target;

    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_dialog_title, "field 'mIvTitle'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_dialog_gold, "field 'mTvGold'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_dialog_left, "field 'mTvLeft'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_dialog_hint, "field 'mTvHint'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_dialog_right, "field 'mTvRight'", TextView.class);
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.blind_box_rvl_dialog_bg, "field 'mClBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxEventExtractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitle = null;
    target.mTvTitle = null;
    target.mTvGold = null;
    target.mTvLeft = null;
    target.mTvHint = null;
    target.mTvRight = null;
    target.mClBg = null;
  }
}
