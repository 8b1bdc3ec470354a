/*
 * Shows market charts for a chosen period: a candlestick chart of daily prices and a bar chart of
 * daily trading counts. On start and on each change of the radio group it asks the presenter for
 * 7, 30 or 90 days, and the presenter reports back through showCountChart and showPriceChart,
 * which restyle the matching chart and fill it. Both charts hide their x axis and mark the period
 * with first and last day labels instead. Lists longer than seven entries turn on pinch scaling
 * and hide per-bar value labels or the candle highlight lines.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.ChartCount;
import com.bradabex.hongbao.bean.ChartPrice;
import com.bradabex.hongbao.contract2.MarketChartContract;
import com.bradabex.hongbao.feature.main.di.component.DaggerMarketFigureComponent;
import com.bradabex.hongbao.di.provider.MarketFigureModule;
import com.bradabex.hongbao.module.main.presenter.MarketFigurePresenter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情图
 */
@Route(path = "/main/market_figure")
public class MarketFigureActivity extends BaseActivity<MarketFigurePresenter> implements MarketChartContract.View2 {

    @BindView(R.id.main_rg_trading_tab_market_figure)
    RadioGroup mRgDate;
    @BindView(R.id.main_csc_market_figure_k_curve)
    CandleStickChart mCscKCurve;
    @BindView(R.id.main_bc_market_figure_histogram)
    BarChart mBcHistogram;
    @BindView(R.id.main_tv_k_curve_start_time)
    TextView mTvKCurveStartTime;
    @BindView(R.id.main_tv_k_curve_end_time)
    TextView mTvKCurveEndTime;
    @BindView(R.id.main_tv_histogram_start_time)
    TextView mTvHistogramStartTime;
    @BindView(R.id.main_tv_histogram_end_time)
    TextView mTvHistogramEndTime;

    /**
     * Day counts sent to the presenter per tab; QUARTER_DAYS also serves as both charts' maximum
     * visible value count, above which a chart draws no value labels.
     */
    public static final int WEEK_DAYS = 7;
    public static final int MONTH_DAYS = 30;
    public static final int QUARTER_DAYS = 90;

    @Override
    public void initData(@Nullable Bundle state) {
        // The week range is requested before any tab change; the null check guards only this first
        // call, while the listener below calls the presenter directly.
        if (presenter != null) {
            presenter.loadMarketChart(WEEK_DAYS);
        }

        mRgDate.setOnCheckedChangeListener((radioGroup, id) -> {
            // An ID outside the three buttons falls through without a request, leaving the charts
            // as they are.
            switch (id) {
                case R.id.main_rb_trading_week:
                    presenter.loadMarketChart(WEEK_DAYS);
                    break;
                case R.id.main_rb_trading_month:
                    presenter.loadMarketChart(MONTH_DAYS);
                    break;
                case R.id.main_rb_trading_quarter:
                    presenter.loadMarketChart(QUARTER_DAYS);
                    break;
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle state) {
        return R.layout.main_activity_market_figure;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMarketFigureComponent.builder()
                .appComponent(appComponent)
                .marketFigureModule(new MarketFigureModule(this))
                .build()
                .inject(this);
    }

    /**
     * K线图
     */
    private void setupKCurveChart() {
        // Runs on every price update rather than once, so the style and the 1.5-second Y animation
        // are reapplied each time new data arrives.
        mCscKCurve.setBackgroundColor(Color.WHITE);
        mCscKCurve.getDescription().setEnabled(false);
        mCscKCurve.setMaxVisibleValueCount(QUARTER_DAYS);
        // 是否支持同时缩小
        mCscKCurve.setPinchZoom(false);
        // 绘制网格线背景
        mCscKCurve.setDrawGridBackground(false);
        // 不设置x轴
        mCscKCurve.getXAxis().setEnabled(false);

        // y轴的显示
        YAxis axisLeft = mCscKCurve.getAxisLeft();
        // 设置y轴的数据个数
        axisLeft.setLabelCount(5, true);
        // 设置y轴的字体颜色为灰色
        axisLeft.setTextColor(getResources().getColor(R.color.color_FF999999));
        // 网格线
        axisLeft.setGridColor(getResources().getColor(R.color.color_FFEEEEEE));
        // 启用网格线
        axisLeft.setDrawGridLines(true);
        // 绘制零线
        axisLeft.setDrawZeroLine(false);

        // 隐藏右侧y轴
        YAxis axisRight = mCscKCurve.getAxisRight();
        // Only the left axis shows labels, and the candle data set below binds to it through
        // AxisDependency.LEFT.
        axisRight.setEnabled(false);

        // 不设置图例
        mCscKCurve.getLegend().setEnabled(false);

        mCscKCurve.animateY(1500);
    }

    /**
     * 交易柱状图
     */
    private void setupHistogramChart() {
        mBcHistogram.getDescription().setEnabled(false);
        mBcHistogram.setMaxVisibleValueCount(QUARTER_DAYS);
        // 是否支持同时缩小
        mBcHistogram.setPinchZoom(false);
        // 不绘制X轴阴影
        mBcHistogram.setDrawBarShadow(false);
        // 绘制网格线背景
        mBcHistogram.setDrawGridBackground(false);

        // 不设置轴
        mBcHistogram.getXAxis().setEnabled(false);

        YAxis axisLeft = mBcHistogram.getAxisLeft();
        // 设置y轴的数据个数
        axisLeft.setLabelCount(5, true);
        // 设置y轴的字体颜色为灰色
        axisLeft.setTextColor(getResources().getColor(R.color.color_FF999999));
        // 网格线
        axisLeft.setGridColor(getResources().getColor(R.color.color_FFEEEEEE));
        // 启用网格线
        axisLeft.setDrawGridLines(true);
        // 绘制零线
        axisLeft.setDrawZeroLine(false);

        // 隐藏右侧y轴
        YAxis axisRight = mBcHistogram.getAxisRight();
        axisRight.setEnabled(false);

        // 不设置底部图例
        mBcHistogram.getLegend().setEnabled(false);

        // Called before the data is replaced, so each load restyles the chart and replays the
        // 1.5-second rise of the bars.
        mBcHistogram.animateY(1500);
    }

    private void showTradingHistogram(List<ChartCount> list) {
        // A null or empty list returns before any styling, leaving the chart and both date labels
        // showing whatever the previous load set.
        if (list == null || list.size() == 0) {
            return;
        }
        setupHistogramChart();
        // Scaling is allowed only above seven bars: a 7-day list stays fixed, while a 30-day list
        // can be pinched.
        mBcHistogram.setScaleEnabled(list.size() > 7);

        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float val = list.get(i).getTrading_count();
            // The X value is the list index, so bars are evenly spaced and the day strings appear
            // only in the two labels.
            values.add(new BarEntry(i, val));
        }
        // 设置起始和结束日期
        mTvHistogramStartTime.setText(list.get(0).getDay());
        // The first and last items label the start and end, so the list is taken to be in day
        // order.
        mTvHistogramEndTime.setText(list.get(list.size() - 1).getDay());

        // When the chart already holds a data set, its values are swapped in place and both the
        // data and the chart are notified, keeping the gradient set on first creation; otherwise a
        // new set is built.
        if (mBcHistogram.getData() != null && ((BarData) mBcHistogram.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) mBcHistogram.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            // 柱状图上数字是否显示，不超过7天时显示
            set1.setDrawValues(list.size() <= 7);
            ((BarData) mBcHistogram.getData()).notifyDataChanged();
            mBcHistogram.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            // create a dataset and give it a label
            set1 = new BarDataSet(values, "Data Set");
            // 正值颜色
            set1.setGradientColor(getResources().getColor(R.color.white),
                    getResources().getColor(R.color.color_FFFFBB62));
            // 柱状图上数字是否显示，不超过7天时显示
            set1.setDrawValues(list.size() <= 7);

            List dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            mBcHistogram.setData(data);
            // Pads the X range by half a bar on each side so the first and last bars are not cut
            // off.
            mBcHistogram.setFitBars(true);
        }
        mBcHistogram.invalidate();
    }

    private void showPriceKCurve(List<ChartPrice> list) {
        // Same early return as the histogram for a null or empty list.
        if (list == null || list.size() == 0) {
            return;
        }
        setupKCurveChart();
        mCscKCurve.setScaleEnabled(list.size() > 7);

        ArrayList<CandleEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // CandleEntry takes x, high shadow, low shadow, open and close, so max and min prices
            // draw the wick and start and end prices the body.
            values.add(new CandleEntry(
                    i, list.get(i).getMax_price(),
                    list.get(i).getMin_price(),
                    list.get(i).getStart_price(),
                    list.get(i).getEnd_price()));
        }
        // 设置起始和结束日期
        mTvKCurveStartTime.setText(list.get(0).getDay());
        mTvKCurveEndTime.setText(list.get(list.size() - 1).getDay());

        // A fresh data set and CandleData replace the chart's data on each load, unlike the
        // histogram, which reuses its set.
        CandleDataSet set1 = new CandleDataSet(values, "Data Set");
        // 是否显示顶部横线
        set1.setDrawHorizontalHighlightIndicator(false);
        // 主要的坐标轴
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColorSameAsCandle(true);
        // 如果大于7天，则不显示十字点
        set1.setHighLightColor(getResources().getColor(list.size() > 7 ? R.color.transparent : R.color.black));
        // Below, a candle whose close is under its open takes the decreasing color, one above it
        // the increasing color, and an equal one the neutral blue.
        set1.setShadowWidth(1f);
        // 负值颜色
        set1.setDecreasingColor(getResources().getColor(R.color.color_FFFC5448));
        // 负值填充样式
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        // 正值颜色
        set1.setIncreasingColor(getResources().getColor(R.color.color_FF82D146));
        // 正值填充样式
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        // 设置neutral颜色
        set1.setNeutralColor(Color.BLUE);

        CandleData data = new CandleData(set1);
        mCscKCurve.setData(data);
        mCscKCurve.invalidate();
    }

    @Override
    public void showCountChart(List<ChartCount> list) {
        // Presenter callbacks only forward to the private drawing methods.
        showTradingHistogram(list);
    }

    @Override
    public void showPriceChart(List<ChartPrice> list) {
        showPriceKCurve(list);
    }
}
