/*
 * Binds TradingForumActivity's input bar views and its comment and submit click handlers from a
 * root view, and releases them in unbind. The one-argument constructor uses the window's decor
 * view as the root, so the layout must already be set. Each lookup is a required one and fails
 * with an exception when its id is missing.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TradingForumActivity_ViewBinding implements Unbinder {

  private TradingForumActivity target;

  private View commentView;

  private View submitView;

  @UiThread
  public TradingForumActivity_ViewBinding(TradingForumActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingForumActivity_ViewBinding(final TradingForumActivity target, View source) {
    this.target = target;

    View view;
    target.mViewInput = Utils.findRequiredView(source, R.id.trading_inc_forum_input, "field 'mViewInput'");
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.trading_et_forum_input_content, "field 'mEtInput'", EditText.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.trading_tv_forum_input_reply, "field 'mTvReply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trading_tv_forum_comment, "method 'onInputClick'");
    commentView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on submit calls onInputSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.trading_tv_forum_input_submit, "method 'onInputSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingForumActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewInput = null;
    target.mEtInput = null;
    target.mTvReply = null;

    // Removing the listeners drops their hold on the activity through the anonymous classes.
    commentView.setOnClickListener(null);
    commentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
