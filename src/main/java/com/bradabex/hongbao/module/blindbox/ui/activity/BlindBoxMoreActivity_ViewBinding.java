/*
 * Attaches the wish countdown label to BlindBoxMoreActivity and makes the wish icon call
 * onViewClicked() with no arguments. The icon view is kept so unbind can remove its listener, and
 * unbind nulls the label field. A second unbind throws.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxMoreActivity_ViewBinding implements Unbinder {
  private BlindBoxMoreActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewMoreWish;

  @UiThread
  public BlindBoxMoreActivity_ViewBinding(BlindBoxMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxMoreActivity_ViewBinding(final BlindBoxMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mTvWish = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_more_wish, "field 'mTvWish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blind_box_iv_more_wish, "method 'onViewClicked'");
    viewMoreWish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxMoreActivity target = this.target;
    // The cleared target marks the binding as done, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on mTvWish skip updates that arrive late.
    target.mTvWish = null;

    // Detaching the listener releases the activity held by the anonymous listener.
    viewMoreWish.setOnClickListener(null);
    viewMoreWish = null;
  }
}
