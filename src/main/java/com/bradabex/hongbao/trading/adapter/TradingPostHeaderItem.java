/*
 * Row delegate for a trading post header that inflates trading_recycler_item_post_header.
 */
package com.bradabex.hongbao.trading.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.trading.model.bean.TradingPost;

public class TradingPostHeaderItem extends ItemDelegate<TradingPost> {

    @Override
    public int getLayoutId() {
        return R.layout.trading_recycler_item_post_header;
    }

    @Override
    public void convert(AdapterViewHolder holder, TradingPost item) {

    }
}
