/*
 * Links the fragment's total text, reward list and continue button to views found under a given
 * root view, and removes those links on unbind.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class GuessIdiomSpRewardFragment_ViewBinding implements Unbinder {
  private GuessIdiomSpRewardFragment target;

  private View continueReplyView;

  @UiThread
  public GuessIdiomSpRewardFragment_ViewBinding(final GuessIdiomSpRewardFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has a different type, so the
    // layout must contain all three views.
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.main_tv_guess_idiom_total, "field 'mTvTotal'", TextView.class);
    target.mRvTaskList = Utils.findRequiredViewAsType(source, R.id.main_rv_guess_idiom_task_list, "field 'mRvTaskList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_guess_idiom_continue_reply, "method 'onContinueReplyClick'");
    // Kept in a field so that unbind can remove the click listener later.
    continueReplyView = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding to
    // onContinueReplyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueReplyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessIdiomSpRewardFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotal = null;
    target.mRvTaskList = null;

    continueReplyView.setOnClickListener(null);
    continueReplyView = null;
  }
}
