package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Stock;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * Lists stock values with the change from the following item in the list. Each row shows the time
 * label, the unit cost, and a signed difference formatted without grouping and to at most eight
 * decimals.
 */
public class StockTrendAdapter extends BaseListAdapter<Stock> {

    public StockTrendAdapter() {
        super(R.layout.mine_recycler_item_stock_trend);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(AdapterViewHolder holder, Stock item) {
        // Compares with the item one position below. When getItem yields null, as the code allows
        // for the last row, the baseline is 0 and the change equals the value itself.
        Stock preItem = getItem(holder.getLayoutPosition() + 1);
        // Going through Double.toString makes BigDecimal work on the printed decimal, so 1.3 minus
        // 1.1 gives 0.2 rather than a binary rounding artefact.
        BigDecimal b1 = new BigDecimal(Double.toString(item.getShares_unitcost()));
        BigDecimal b2 = new BigDecimal(Double.toString(preItem != null ? preItem.getShares_unitcost() : 0.0));
        double temp = b1.subtract(b2).doubleValue();
        holder.setText(R.id.mine_tv_stock_date, item.getTime_type())
                .setText(R.id.mine_tv_stock_value, String.valueOf(item.getShares_unitcost()))
                .setText(R.id.mine_tv_stock_change, (temp < 0 ? "" : "+") + formatNumber(temp));
    }

    /**
     * Uses the default-locale NumberFormat with grouping off and up to eight fraction digits, so
     * 12345.5 prints as "12345.5" with no separator.
     */
    private String formatNumber(double value) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(8);
        return nf.format(value);
    }

}
