/*
 * Binds SleepFragment's title, make-money image and four sheep layouts by id, and routes clicks on
 * the report image to onReportClick. unbind undoes this: it nulls the fragment's view fields and
 * detaches the report listener, and it may run only once.
 */
package com.bradabex.hongbao.module.sleep.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SleepFragment_ViewBinding implements Unbinder {
  private SleepFragment target;

  private View reportView;

  @UiThread
  public SleepFragment_ViewBinding(final SleepFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSleepTitle = Utils.findRequiredViewAsType(source, R.id.sleep_tv_sleep_title, "field 'mTvSleepTitle'", TextView.class);
    target.mIvSleepMakeMoney = Utils.findRequiredViewAsType(source, R.id.sleep_iv_sleep_make_money, "field 'mIvSleepMakeMoney'", ImageView.class);
    // reportView is kept so unbind can remove this listener; the debouncing wrapper drops clicks
    // that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.sleep_iv_sleep_report, "method 'onReportClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClick(v);
      }
    });
    // The list keeps the order one to four, which is the order loadSleepStatus receives.
    target.mClButtons = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.sleep_iv_sheep_one, "field 'mClButtons'", ConstraintLayout.class), 
      Utils.findRequiredViewAsType(source, R.id.sleep_iv_sheep_two, "field 'mClButtons'", ConstraintLayout.class), 
      Utils.findRequiredViewAsType(source, R.id.sleep_iv_sheep_three, "field 'mClButtons'", ConstraintLayout.class), 
      Utils.findRequiredViewAsType(source, R.id.sleep_iv_sheep_four, "field 'mClButtons'", ConstraintLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSleepTitle = null;
    target.mIvSleepMakeMoney = null;
    target.mClButtons = null;

    // Removing the listener means the report view no longer refers to the fragment.
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
