/*
 * Fills one record row from a Withdraw: convert picks the status label from its code, turns
 * pay_type into a channel name, formats the amount and registers the row as a click target.
 * getLayoutId tells the list which layout convert writes into.
 */
package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.Withdraw;

import java.math.BigDecimal;

/**
 * One withdrawal record: amount, pay way (1 WeChat, 2 Alipay), status (0 pending, 1 paid, 2
 * rejected) and time. The row is a child click target, which WithdrawListActivity handles.
 */
public class WithdrawRecordAdapter extends ItemDelegate<Withdraw> {

    @Override
    public void convert(AdapterViewHolder holder, Withdraw item) {
        // Only codes 1 and 2 have their own labels; 0 and any unknown code show 审核中.
        String status;
        if (item.getStatus() == 1) {
            status = "已到账";
        } else if (item.getStatus() == 2) {
            status = "未通过";
        } else {
            status = "审核中";
        }
        // The amount is parsed from its printed form, trimmed and written plainly: 10.50 gives
        // "10.5元" and 20.0 gives "20元" (toPlainString avoids "2E+1"). Any pay_type other than 2
        // shows 微信.
        holder.setText(R.id.mine_tv_withdraw_record_money,
                        new BigDecimal(String.valueOf(item.getMoney())).stripTrailingZeros().toPlainString() + "元")
                .setText(R.id.mine_tv_withdraw_record_type, item.getPay_type() == 2 ? "支付宝" : "微信")
                .setText(R.id.mine_tv_withdraw_record_status, status)
                .setText(R.id.mine_tv_withdraw_record_time, item.getCreate_time())
                .addOnClickListener(R.id.mine_cl_withdraw_record);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_recycler_item_withdraw_record;
    }
}
