/*
 * Wires the back image in SleepActivity's layout to onBackClick. It uses a debouncing click
 * listener and keeps the view so unbind can detach the listener later.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SleepActivity_ViewBinding implements Unbinder {
  private SleepActivity target;

  private View backView;

  @UiThread
  public SleepActivity_ViewBinding(SleepActivity target) {
    // With no source given, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepActivity_ViewBinding(final SleepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the bound method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.sleep_iv_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings can be cleared only once; a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
