package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.WithdrawPackage;

import java.math.BigDecimal;
import java.util.List;

/**
 * One row of the exclusive-withdrawal event: a cell per day with its title and amount, marked when
 * that day's withdrawal is finished. The second row is handed over reversed and is drawn from the
 * right (reverse).
 */
public class WithdrawEventAdapter extends BaseListAdapter<WithdrawPackage> {

    private final boolean reverse;

    public WithdrawEventAdapter(List<WithdrawPackage> data) {
        this(data, false);
    }

    public WithdrawEventAdapter(List<WithdrawPackage> data, boolean reverse) {
        super(R.layout.mine_recycler_item_withdraw_event, data);
        this.reverse = reverse;
    }

    @Override
    protected void convert(AdapterViewHolder holder, WithdrawPackage item) {
        holder.setText(R.id.mine_tv_item_withdraw_event_title, item.getTitle())
                .setText(R.id.mine_tv_item_withdraw_event_money,
                        new BigDecimal(String.valueOf(item.getMoney())).stripTrailingZeros().toPlainString() + "元");
        holder.itemView.setSelected(item.getIs_finish() == 1);
        holder.itemView.setLayoutDirection(reverse ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
    }
}
