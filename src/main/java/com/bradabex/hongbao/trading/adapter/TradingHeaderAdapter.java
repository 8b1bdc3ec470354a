package com.bradabex.hongbao.trading.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.Trading;

/**
 * Header row of the gem market: current, opening, high and low price, the change and the traded
 * count. The market button is a child click handled by the screen.
 */
public class TradingHeaderAdapter extends ItemDelegate<Trading> {

    @Override
    public int getLayoutId() {
        return R.layout.trading_recycler_item_header;
    }

    @Override
    public void convert(AdapterViewHolder holder, Trading item) {
        holder.setText(R.id.trading_tv_header_now_price, String.valueOf(item.getNow_price()))
                .setText(R.id.trading_tv_header_rise_price, item.getRise_price())
                .setText(R.id.trading_tv_header_rise_rate, item.getRise_rate())
                .setText(R.id.trading_tv_header_max_price, String.valueOf(item.getMax_price()))
                .setText(R.id.trading_tv_header_min_price, String.valueOf(item.getMin_price()))
                .setText(R.id.trading_tv_header_start_price, item.getStart_price())
                .setText(R.id.trading_tv_header_count, String.valueOf(item.getTrading_count()))
                .setText(R.id.trading_tv_header_time, item.getTrading_time())
                .addOnClickListener(R.id.main_tv_trading_market);
    }
}
