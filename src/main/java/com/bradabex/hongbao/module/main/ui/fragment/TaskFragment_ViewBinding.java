/*
 * Binds TaskFragment's floating image view and reads the main_task_load_ad dimension into
 * mDpAdBottom when constructed. unbind clears only the view reference and can run once.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.mIvFloat = Utils.findRequiredViewAsType(source, R.id.main_iv_task_float, "field 'mIvFloat'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels; the value is copied into an
    // int and is not reset by unbind.
    target.mDpAdBottom = res.getDimensionPixelSize(R.dimen.main_task_load_ad);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // Calling unbind again after bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFloat = null;
  }
}
