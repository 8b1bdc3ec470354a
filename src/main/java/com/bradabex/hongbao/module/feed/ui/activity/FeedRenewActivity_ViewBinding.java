/*
 * Binds FeedRenewActivity's money and count fields and connects the submit button to onSubmit;
 * unbind undoes both.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class FeedRenewActivity_ViewBinding implements Unbinder {
  private FeedRenewActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View submitView;

  @UiThread
  public FeedRenewActivity_ViewBinding(FeedRenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedRenewActivity_ViewBinding(final FeedRenewActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.feed_et_new_money, "field 'mEtMoney'", EditText.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.feed_et_new_count, "field 'mEtCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feed_rtv_renew_submit, "method 'onSubmit'");
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRenewActivity target = this.target;
    // A second unbind throws. Clearing the listener releases the activity reference that the
    // anonymous listener holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mEtCount = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
