/*
 * Shows recharge packages as rows with a formatted price and a red-packet count, marking each row
 * as selected from its item's is_select flag.
 */
package com.bradabex.hongbao.feed.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.RechargeAmount;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

public class RechargeAmountAdapter extends BaseListAdapter<RechargeAmount> {

    public RechargeAmountAdapter() {
        super(R.layout.feed_recycler_item_recharge);
    }

    public RechargeAmount getSelectedAmount() {
        // Returns the first item whose flag is set, or null when none is; the selection is read
        // from the data, not from the views.
        for (RechargeAmount item : getData()) {
            if (item.is_select) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void convert(AdapterViewHolder holder, RechargeAmount item) {
        holder.itemView.setSelected(item.is_select);
        holder.setText(R.id.feed_tv_package_price, mContext.getString(R.string.feed_payment_yuan, item.getPrice()))
                .setText(R.id.feed_tv_package_count, String.format("%d个红包", item.getCount()));
    }
}
