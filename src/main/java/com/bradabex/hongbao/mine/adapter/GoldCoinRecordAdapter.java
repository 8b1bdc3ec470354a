/*
 * Binds one TurnoverGold record into a bill row. The row shows the title, the amount in gold
 * coins, the remark and the time. The amount is coloured by its sign, and the details link is
 * shown only when withdraw_status is 1.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.TurnoverGold;

/**
 * 账单列表项，金额以金币显示
 *
 */
public class GoldCoinRecordAdapter extends ItemDelegate<TurnoverGold> {

    @Override
    public void convert(AdapterViewHolder helper, TurnoverGold data) {
        Context context = helper.itemView.getContext();
        // Only a sign of exactly "-" selects color_82d146; any other sign, including null, gets
        // color_fc5448.
        int colorId = "-".equals(data.getNum_sign()) ? R.color.color_82d146 : R.color.color_fc5448;
        helper.setText(R.id.mine_tv_gold_record_title, data.getTitle())
                .setText(R.id.mine_tv_gold_record_amount, formatAmount(data))
                .setText(R.id.mine_tv_gold_record_describe, data.getRemark())
                .setTextColor(R.id.mine_tv_gold_record_amount, context.getResources().getColor(colorId))
                .setText(R.id.mine_tv_gold_record_time, data.getTime())
                .setVisible(R.id.mine_tv_gold_record_details, data.getWithdraw_status() == 1)
                .addOnClickListener(R.id.mine_tv_gold_record_details);
    }


    private String formatAmount(TurnoverGold data) {
        // Joins the sign and the coin count directly: sign "-" with gold 50 gives "-50金币".
        return String.format("%s%d金币", data.getNum_sign(), data.getGold());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_recycler_item_gold_record;
    }
}
