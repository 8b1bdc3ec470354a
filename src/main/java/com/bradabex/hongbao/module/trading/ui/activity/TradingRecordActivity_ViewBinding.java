/*
 * Binds TradingRecordActivity's time label and its three hideable header views from a root view,
 * and clears them in unbind. The one-argument constructor uses the window's decor view, so the
 * layout must already be set.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TradingRecordActivity_ViewBinding implements Unbinder {

  private TradingRecordActivity target;

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.main_tv_label_record_time, "field 'mTvTime'", TextView.class);
    // arrayFilteringNull drops null entries, but each lookup is required and throws when its id is
    // missing, so the array ends up with all three views.
    target.mViewGone = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.main_tv_trading_writing_label, "field 'mViewGone'"),
        Utils.findRequiredView(source, R.id.main_view_trading_writing_div1, "field 'mViewGone'"),
        Utils.findRequiredView(source, R.id.main_view_trading_writing_div2, "field 'mViewGone'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingRecordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mViewGone = null;
  }
}
