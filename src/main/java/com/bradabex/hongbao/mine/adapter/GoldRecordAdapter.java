/*
 * Binds one TurnoverGold record into the same bill-row layout as the coin version, but prints the
 * money value in yuan. The title, remark, time, sign colour and details link are filled the same
 * way; the details link appears only when withdraw_status is 1.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.TurnoverGold;

/**
 * <i>账单列表项，金额以元显示</i>
 *
 */
public class GoldRecordAdapter extends ItemDelegate<TurnoverGold> {

    @Override
    public void convert(AdapterViewHolder helper, TurnoverGold item) {
        Context context = helper.itemView.getContext();
        int colorId = "-".equals(item.getNum_sign()) ? R.color.color_82d146 : R.color.color_fc5448;
        // The details view is registered for child clicks, so handling its taps lives outside this
        // delegate.
        helper.setText(R.id.mine_tv_gold_record_title, item.getTitle())
                .setText(R.id.mine_tv_gold_record_amount, formatAmount(item))
                .setText(R.id.mine_tv_gold_record_describe, item.getRemark())
                .setTextColor(R.id.mine_tv_gold_record_amount, context.getResources().getColor(colorId))
                .setText(R.id.mine_tv_gold_record_time, item.getTime())
                .setVisible(R.id.mine_tv_gold_record_details, item.getWithdraw_status() == 1)
                .addOnClickListener(R.id.mine_tv_gold_record_details);
    }

    private String formatAmount(TurnoverGold item) {
        // String.valueOf turns the money into text before formatting: sign "+" with a money value
        // printing as 1.5 gives "+1.5元".
        return String.format("%s%s元", item.getNum_sign(), String.valueOf(item.getMoney()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_recycler_item_gold_record;
    }
}
