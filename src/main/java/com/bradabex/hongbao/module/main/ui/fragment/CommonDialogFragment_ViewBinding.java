/*
 * Fills CommonDialogFragment's four TextView fields from the inflated dialog layout and nulls them
 * again in unbind. It attaches no listeners, because the fragment sets its button listeners in
 * initData.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class CommonDialogFragment_ViewBinding implements Unbinder {
  private CommonDialogFragment target;

  @UiThread
  public CommonDialogFragment_ViewBinding(CommonDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not a
    // TextView, so the layout must contain all four.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_content, "field 'mTvContent'", TextView.class);
    target.mTvPositive = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_positive, "field 'mTvPositive'", TextView.class);
    target.mTvNegative = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_negative, "field 'mTvNegative'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialogFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvPositive = null;
    target.mTvNegative = null;
  }
}
