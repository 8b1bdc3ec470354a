/*
 * Binds WalkCustomDialog's title, content and two button TextViews by id from the inflated layout,
 * and nulls them on unbind. Click handling is attached later by configureDialog and bindContent.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class WalkCustomDialog_ViewBinding implements Unbinder {
  private WalkCustomDialog target;

  @UiThread
  public WalkCustomDialog_ViewBinding(WalkCustomDialog target, View source) {
    this.target = target;

    // Each id must exist and hold a TextView, or binding throws an exception naming the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_content, "field 'mTvContent'", TextView.class);
    target.mTvExchangePromptly = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_positive, "field 'mTvExchangePromptly'", TextView.class);
    target.mTvExchangeLater = Utils.findRequiredViewAsType(source, R.id.main_tv_common_dialog_negative, "field 'mTvExchangeLater'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkCustomDialog target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvExchangePromptly = null;
    target.mTvExchangeLater = null;
  }
}
