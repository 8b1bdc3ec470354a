/*
 * Connects taps on GuessIdiomLargeRewardDialog's reward and close views to its onViewClicked. No
 * view fields of the dialog are bound, so unbind only clears the two listeners. The constructor
 * throws when either id is missing from the source view.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class GuessIdiomLargeRewardDialog_ViewBinding implements Unbinder {
  private GuessIdiomLargeRewardDialog target;

  private View rewardView;

  private View closeView;

  @UiThread
  public GuessIdiomLargeRewardDialog_ViewBinding(GuessIdiomLargeRewardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_lav_idiom_reward_dialog, "method 'onViewClicked'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_idiom_reward_dialog_close, "method 'onViewClicked'");
    closeView = view;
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
    // A repeated unbind throws instead of clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rewardView.setOnClickListener(null);
    rewardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
