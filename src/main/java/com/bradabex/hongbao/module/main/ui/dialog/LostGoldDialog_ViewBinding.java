/*
 * Connects LostGoldDialog to its inflated layout. The constructor looks up the two text views and
 * the two clickable views and routes both clicks to onViewClicked, and unbind undoes all of it.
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

public class LostGoldDialog_ViewBinding implements Unbinder {
  private LostGoldDialog target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewClose;

  private View viewDetails;

  @UiThread
  public LostGoldDialog_ViewBinding(LostGoldDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source, naming the field or method in the
    // message.
    target.mTvLossSum = Utils.findRequiredViewAsType(source, R.id.main_tv_lost_gold_dialog_loss_sum, "field 'mTvLossSum'", TextView.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.main_tv_lost_gold_dialog_remind, "field 'mTvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_lost_gold_dialog_close, "method 'onViewClicked'");
    viewClose = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap cannot
    // dismiss or forward twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_lost_gold_dialog_details, "method 'onViewClicked'");
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LostGoldDialog target = this.target;
    // A second unbind fails at once instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLossSum = null;
    target.mTvRemind = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDetails.setOnClickListener(null);
    viewDetails = null;
  }
}
