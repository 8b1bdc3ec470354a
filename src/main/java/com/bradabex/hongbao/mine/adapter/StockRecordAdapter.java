/*
 * Binds a TurnoverGold record into a stock-record row. The title and amount depend on the type
 * fixed at construction: TYPE_GOLD shows the title and a coin amount, and any other value shows
 * the remark and a gem amount.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.TurnoverGold;

public class StockRecordAdapter extends ItemDelegate<TurnoverGold> {

    public static final int TYPE_GOLD = 0;
    public static final int TYPE_GEM = 1;

    /**
     * Set once in the constructor; any value other than TYPE_GOLD takes the gem branch.
     */
    private int type;

    public StockRecordAdapter(int type) {
        this.type = type;
    }

    @Override
    public void convert(AdapterViewHolder helper, TurnoverGold item) {
        Context context = helper.itemView.getContext();
        // Amounts signed exactly "-" use color_82d146, and every other sign uses color_fc5448.
        int colorId = "-".equals(item.getNum_sign()) ? R.color.color_82d146 : R.color.color_fc5448;
        helper.setText(R.id.mine_tv_stock_record_title, type == TYPE_GOLD ? item.getTitle() : item.getRemark())
                .setText(R.id.mine_tv_stock_record_amount, formatAmount(item))
                .setTextColor(R.id.mine_tv_stock_record_amount, context.getResources().getColor(colorId))
                .setText(R.id.mine_tv_stock_record_time, item.getTime());
    }

    private String formatAmount(TurnoverGold item) {
        if (type == TYPE_GOLD) {
            // Sign "+" with gold 20 gives "+20金币".
            return String.format("%s%d金币", item.getNum_sign(), item.getGold());
        } else {
            // Gems print with two rounded decimals: sign "+" and 3.456 give "+3.46宝石".
            return String.format("%s%.2f宝石", item.getNum_sign(), item.getHb_shares_count());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_recycler_item_stock_record;
    }
}
