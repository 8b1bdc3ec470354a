/*
 * Fills each row of main_recycler_item_trading_order from a TradingOrder and registers no clicks
 * of its own.
 */
package com.bradabex.hongbao.trading.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.TradingOrder;

/**
 * The user's finished trades: side (type 1 is a buy), price and count.
 */
public class DoneOrderAdapter extends BaseListAdapter<TradingOrder> {

    public DoneOrderAdapter() {
        super(R.layout.main_recycler_item_trading_order);
    }

    @Override
    protected void convert(AdapterViewHolder helper, TradingOrder item) {
        // Every type other than 1 reads 卖, and price and count are shown with String.valueOf,
        // unformatted.
        helper.setText(R.id.main_tv_trading_order_action, item.getType() == 1 ? "买" : "卖")
                .setText(R.id.main_tv_trading_order_price, String.valueOf(item.getPrice()))
                .setText(R.id.main_tv_trading_order_count, String.valueOf(item.getCount()));
    }
}
