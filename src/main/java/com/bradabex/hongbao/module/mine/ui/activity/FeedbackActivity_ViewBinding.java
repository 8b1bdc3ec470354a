/*
 * Connects the FeedbackActivity's layout views to its fields and routes the submit and join-group
 * clicks to onViewClicked. The constructor looks up and assigns everything. unbind reverses this
 * once, clearing the fields and listeners so the activity is no longer referenced.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.bradabex.hongbao.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitView;

  private View joinQqView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The whole window's decor view is used as the search root, so all the ids must be somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mine_et_feedback_content, "field 'mEtContent'", RadiusEditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.mine_et_feedback_contact, "field 'mEtContact'", RadiusEditText.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.mine_rv_feedback_type, "field 'mRvType'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.mine_tv_feedback_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops a click that comes too soon after another, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_feedback_join_qq, "method 'onViewClicked'");
    joinQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mEtContact = null;
    target.mRvType = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    submitView.setOnClickListener(null);
    submitView = null;
    joinQqView.setOnClickListener(null);
    joinQqView = null;
  }
}
