/*
 * Binds one TradingOrderList row that holds three nested lists (buy orders, sell orders and trade
 * records), each shown by its own TradingOrderAdapter. The adapter fixes one view type per list, 0
 * for buy, 1 for sell and 2 for records, and its convert switches on that type to choose the label
 * and fields.
 */
package com.bradabex.hongbao.trading.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.bean.TradingOrderList;
import com.bradabex.hongbao.widget.NestRecyclerView;

import java.util.List;

public class TradingOrderItem extends ItemDelegate<TradingOrderList> {

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_trading_order;
    }

    @Override
    public void convert(AdapterViewHolder holder, TradingOrderList item) {
        Context context = holder.itemView.getContext();
        RecyclerView rvBuy = (RecyclerView) holder.getView(R.id.main_rv_trading_buy);
        rvBuy.setLayoutManager(new LinearLayoutManager(context));
        rvBuy.setAdapter(new TradingOrderAdapter(item.getOrderBuy(), 0));

        RecyclerView rvSell = (RecyclerView) holder.getView(R.id.main_rv_trading_sell);
        rvSell.setLayoutManager(new LinearLayoutManager(context));
        rvSell.setAdapter(new TradingOrderAdapter(item.getOrderSell(), 1));

        NestRecyclerView rvRecord = (NestRecyclerView) holder.getView(R.id.main_rv_trading_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(new TradingOrderAdapter(item.getOrderRecord(), 2));
        // Sliding is enabled only for more than 4 records, so 5 gives true and 4 gives false. The
        // record list must be non-null because its size is read here.
        rvRecord.setSlideEnable(item.getOrderRecord().size() > 4);

        // Registers the view-all text as a clickable child of this row.
        holder.addOnClickListener(R.id.main_tv_trading_record_all);
    }

    private class TradingOrderAdapter extends BaseQuickAdapter<TradingOrder, BaseViewHolder> {

        public TradingOrderAdapter(@Nullable List<TradingOrder> data, int type) {
            super(data);
            // every item of one list uses the same view type
            setMultiTypeDelegate(new MultiTypeDelegate<TradingOrder>() {
                @Override
                protected int getItemType(TradingOrder data) {
                    return type;
                }
            });

            // Types 0 and 1 share the order layout and differ only in label text, while type 2
            // uses the record layout. A type outside 0 to 2 has no layout registered.
            getMultiTypeDelegate().registerItemType(0, R.layout.main_recycler_item_trading_order)
                    .registerItemType(1, R.layout.main_recycler_item_trading_order)
                    .registerItemType(2, R.layout.main_recycler_item_trading_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradingOrder item) {
            switch (helper.getItemViewType()){
                case 0:
                case 1:
                    // The label is the side's character plus a 1-based row number, so a sell row
                    // at layout position 2 reads as the sell character followed by 3.
                    helper.setText(R.id.main_tv_trading_order_action, (helper.getItemViewType() == 0 ? "买" : "卖") + (helper.getLayoutPosition() + 1))
                            .setText(R.id.main_tv_trading_order_price, String.valueOf(item.getPrice()))
                            .setText(R.id.main_tv_trading_order_count, String.valueOf(item.getCount()));
                    break;
                case 2:
                    // Records show the update time and the average price rounded to two decimals,
                    // so 3.14159 shows as 3.14.
                    helper.setText(R.id.main_tv_trading_order_time, item.getUpdate_time())
                            .setText(R.id.main_tv_trading_order_price, String.format("%.2f", item.getAverage_price()))
                            .setText(R.id.main_tv_trading_order_count, String.valueOf(item.getCount()));
                    break;
            }

        }
    }
}
