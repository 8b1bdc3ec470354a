/*
 * ButterKnife binding for SendGroupDialog. The constructor looks up the root layout and the two
 * buttons in the inflated view, throwing if any id is missing. It wires the buttons to onLeftClick
 * and onRightClick through debouncing listeners. unbind undoes this once, clearing the field and
 * both listeners; a second call throws.
 */
package com.bradabex.hongbao.module.common.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SendGroupDialog_ViewBinding implements Unbinder {
  private SendGroupDialog target;

  /**
   * The two button fields are kept only so unbind can remove their listeners.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public SendGroupDialog_ViewBinding(SendGroupDialog target, View source) {
    this.target = target;

    View view;
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.common_ll_dialog_send_group_root, "field 'mLlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_send_group_left, "method 'onLeftClick'");
    leftView = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a quick double
    // tap does not save the picture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_send_group_right, "method 'onRightClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above reject any later unbind.
    this.target = null;

    target.mLlRoot = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
