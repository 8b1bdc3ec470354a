/*
 * Generated view binding for CustomDialog that fills its view fields from the dialog layout and
 * routes clicks on the close view to onCloseClick. unbind clears those fields and the close
 * listener, and it can run only once per binding.
 */
package com.bradabex.hongbao.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  private View closeView;

  @UiThread
  public CustomDialog_ViewBinding(final CustomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so the layout must contain all of these ids.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.common_iv_dialog_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.common_tv_dialog_content, "field 'mTvContent'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.common_tv_dialog_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.common_tv_dialog_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_dialog_close, "field 'mIvClose' and method 'onCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.common_iv_dialog_close, "field 'mIvClose'", ImageView.class);
    // The close view is kept so unbind can remove the listener attached below.
    closeView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialog target = this.target;
    // A second unbind throws, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mIvClose = null;

    // Detaching the listener stops the view from holding on to the dialog through this binding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
