package com.bradabex.hongbao.trading.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.TradingOrder;

/**
 * Today's open orders: side (type 1 is a buy), price, count and time. The cancel button is a child
 * click and shows only while the order can still be withdrawn (status 1 or lower).
 */
public class TodayOrderAdapter extends BaseListAdapter<TradingOrder> {

    public TodayOrderAdapter() {
        super(R.layout.trading_recycler_item_today_order);
    }

    @Override
    protected void convert(AdapterViewHolder helper, TradingOrder item) {
        helper.setText(R.id.main_tv_trading_order_action, item.getType() == 1 ? "买" : "卖")
                .setText(R.id.main_tv_trading_order_price, String.valueOf(item.getPrice()))
                .setText(R.id.main_tv_trading_order_count, String.valueOf(item.getCount()))
                .setText(R.id.main_tv_trading_order_time, item.getUpdate_time())
                .setVisible(R.id.trading_tv_order_cancel, item.getStatus() <= 1)
                .addOnClickListener(R.id.trading_tv_order_cancel);
    }
}
