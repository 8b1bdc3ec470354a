/*
 * Binds MarketFigureActivity's radio group, both charts and the four date labels by ID under a
 * root view, and clears them on unbind. initData uses mRgDate directly, so binding has to come
 * before it.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;

public class MarketFigureActivity_ViewBinding implements Unbinder {
  private MarketFigureActivity target;

  @UiThread
  public MarketFigureActivity_ViewBinding(MarketFigureActivity target) {
    // The decor view as root lets IDs resolve anywhere in the activity's content once it is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketFigureActivity_ViewBinding(MarketFigureActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another class throws IllegalStateException naming the field, so
    // layout IDs and field types must stay in step.
    target.mRgDate = Utils.findRequiredViewAsType(source, R.id.main_rg_trading_tab_market_figure, "field 'mRgDate'", RadioGroup.class);
    target.mCscKCurve = Utils.findRequiredViewAsType(source, R.id.main_csc_market_figure_k_curve, "field 'mCscKCurve'", CandleStickChart.class);
    target.mBcHistogram = Utils.findRequiredViewAsType(source, R.id.main_bc_market_figure_histogram, "field 'mBcHistogram'", BarChart.class);
    target.mTvKCurveStartTime = Utils.findRequiredViewAsType(source, R.id.main_tv_k_curve_start_time, "field 'mTvKCurveStartTime'", TextView.class);
    target.mTvKCurveEndTime = Utils.findRequiredViewAsType(source, R.id.main_tv_k_curve_end_time, "field 'mTvKCurveEndTime'", TextView.class);
    target.mTvHistogramStartTime = Utils.findRequiredViewAsType(source, R.id.main_tv_histogram_start_time, "field 'mTvHistogramStartTime'", TextView.class);
    target.mTvHistogramEndTime = Utils.findRequiredViewAsType(source, R.id.main_tv_histogram_end_time, "field 'mTvHistogramEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFigureActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so this binding stops referencing the activity.
    this.target = null;

    target.mRgDate = null;
    target.mCscKCurve = null;
    target.mBcHistogram = null;
    target.mTvKCurveStartTime = null;
    target.mTvKCurveEndTime = null;
    target.mTvHistogramStartTime = null;
    target.mTvHistogramEndTime = null;
  }
}
