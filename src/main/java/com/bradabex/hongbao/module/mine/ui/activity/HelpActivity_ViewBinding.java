/*
 * Connects HelpActivity's feedback text view to onFeedBackClick when it is created, and removes
 * that click listener in unbind.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View feedbackView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no mine_tv_help_feedback view.
    view = Utils.findRequiredView(source, R.id.mine_tv_help_feedback, "method 'onFeedBackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
