/*
 * Lists trade records on top of the shared ListFragment base, one row per TradingOrder showing its
 * update time, average price and count. setupActivityComponent uses Dagger to build a
 * TradingRecordPresenter bound to this view through TradingRecordModule. In begin, three header
 * views are hidden and the time label gets a 5.5dp top margin.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract;
import com.bradabex.hongbao.feature.trading.di.component.DaggerTradingRecordComponent;
import com.bradabex.hongbao.trading.di.TradingRecordModule;
import com.bradabex.hongbao.module.main.presenter.TradingRecordPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/trading/record")
public class TradingRecordActivity extends ListFragment<TradingOrder, TradingRecordPresenter>
        implements TradingRecordContract.TradingRecordView{

    /**
     * These three header views are hidden together in begin.
     */
    @BindViews({
            R.id.main_tv_trading_writing_label,
            R.id.main_view_trading_writing_div1,
            R.id.main_view_trading_writing_div2
    })
    View[] mViewGone;
    @BindView(R.id.main_tv_label_record_time)
    TextView mTvTime;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_trading_record;
    }

    @Override
    public void begin() {
        // Runs the lambda on each bound view, hiding all three.
        ViewCollections.run(mViewGone, (view, i) -> view.setVisibility(View.GONE));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvTime.getLayoutParams();
        // Converts 5.5dp to pixels for the screen density. The params object is edited in place
        // before layout.
        params.topMargin = SizeUtils.dp2px(5.5f);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public BaseQuickAdapter<TradingOrder, AdapterViewHolder> getAdapter() {
        // Each row uses the record item layout and fills three text views from one TradingOrder.
        return new BaseListAdapter<TradingOrder>(R.layout.main_recycler_item_trading_record) {
            @Override
            protected void convert(AdapterViewHolder helper, TradingOrder item) {
                // %.2f uses the default locale, so 3.14159 shows as 3.14, or as 3,14 where the
                // comma is the decimal mark.
                helper.setText(R.id.main_tv_trading_order_time, item.getUpdate_time())
                        .setText(R.id.main_tv_trading_order_price, String.format("%.2f", item.getAverage_price()))
                        .setText(R.id.main_tv_trading_order_count, String.valueOf(item.getCount()));
            }
        };
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTradingRecordComponent
                .builder()
                .appComponent(appComponent)
                .tradingRecordModule(new TradingRecordModule(TradingRecordActivity.this))
                .build()
                .inject(TradingRecordActivity.this);
    }
}
