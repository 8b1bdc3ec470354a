/*
 * Lists earnings records of any Turnover subtype through DividerListAdapter, showing each record's
 * title, amount and creation time, and coloring the amount by its sign.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Turnover;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.DividerListAdapter;

/**
 * 收益记录
 */
public class StockRecordAdapter2<T extends Turnover> extends DividerListAdapter<T> {

    public StockRecordAdapter2() {
        super(R.layout.mine_recycler_item_stock_record);
    }

    @Override
    protected void convertItem(AdapterViewHolder holder, T data) {
        Context context = holder.itemView.getContext();
        // Records where isMinus is true use color_82d146; all other records use color_fc5448.
        int amountColor = data.isMinus() ? R.color.color_82d146 : R.color.color_fc5448;
        holder.setText(R.id.mine_tv_gold_record_title, (CharSequence) data.getTitle())
                .setText(R.id.mine_tv_gold_record_amount, data.getAmount())
                .setTextColor(R.id.mine_tv_gold_record_amount, context.getResources().getColor(amountColor))
                .setText(R.id.mine_tv_gold_record_time, data.getCreateTime());
    }
}
