/*
 * Binds TiredDialog's three TextViews by id and routes taps on the main and dismiss buttons to
 * onButtonClick and onISeeClick; unbind undoes both.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TiredDialog_ViewBinding implements Unbinder {
  private TiredDialog target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View acquireView;

  private View knowView;

  @UiThread
  public TiredDialog_ViewBinding(TiredDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_task_dialog_tired_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_tv_task_dialog_acquire, "field 'mTvButton' and method 'onButtonClick'");
    target.mTvButton = Utils.castView(view, R.id.main_tv_task_dialog_acquire, "field 'mTvButton'", TextView.class);
    acquireView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of clicks makes a single
    // onButtonClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // Same pattern for the dismiss button, whose handler takes no view.
    view = Utils.findRequiredView(source, R.id.main_tv_task_dialog_know, "field 'mTvISee' and method 'onISeeClick'");
    target.mTvISee = Utils.castView(view, R.id.main_tv_task_dialog_know, "field 'mTvISee'", TextView.class);
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onISeeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiredDialog target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvButton = null;
    target.mTvISee = null;

    // Removing the listeners stops taps from reaching the dialog after unbind, since the anonymous
    // listeners hold a reference to target.
    acquireView.setOnClickListener(null);
    acquireView = null;
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
