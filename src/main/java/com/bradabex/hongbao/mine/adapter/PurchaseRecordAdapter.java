/*
 * Renders one purchase record per row of a list that starts empty. Each row shows the purchase
 * time, the blind box title in bold after a fixed prefix, and four money amounts formatted to two
 * decimals with a ￥ sign. It also shows a payment-method label derived from the pay type.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.PurchaseRecord;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

public class PurchaseRecordAdapter extends BaseListAdapter<PurchaseRecord> {

    public PurchaseRecordAdapter() {
        super(R.layout.mine_recycler_item_purchase_record);
    }

    @Override
    protected void convert(AdapterViewHolder holder, PurchaseRecord item) {
        Context context = holder.itemView.getContext();
        // A null or empty title becomes an empty string. Titles over 12 characters keep their
        // first 12 and gain "...", so a 15-character title shows 12 characters plus "...".
        String blindBoxName = TextUtils.isEmpty(item.getBlind_box_title()) ? "" : item.getBlind_box_title();
        if(blindBoxName.length() > 12) {
            blindBoxName = String.format("%s...", blindBoxName.substring(0, 12));
        }
        // Pay type 1 maps to WeChat and 2 to Alipay; any other value leaves the name empty, so the
        // label reads "使用  付款" with nothing between.
        String payName = "";
        if(item.getPay_type() == 1) {
            payName = "微信";
        } else if(item.getPay_type() == 2){
            payName = "支付宝";
        }
        // Time is formatted by UserManager with the full date-time pattern; the name is a span
        // where only the title part is bold.
        holder.setText(R.id.mine_tv_purchase_record_time, UserManager.formatTimestamp("yyyy-MM-dd HH:mm:ss", item.getCreate_time()))
                .setText(R.id.mine_tv_purchase_record_name,
                        new SpanUtils().append((CharSequence) "购买").append((CharSequence) blindBoxName).setBold().create())
                .setText(R.id.mine_tv_purchase_record_goods_sum,
                        String.format("￥%s", context.getString(R.string.two_decimal_places, Float.valueOf(item.getBlind_box_price()))))
                .setText(R.id.mine_tv_purchase_record_balance_pay_sum,
                        String.format("￥%s", context.getString(R.string.two_decimal_places, Float.valueOf(item.getPay()))))
                .setText(R.id.mine_tv_purchase_record_coupon_sum,
                        String.format("￥%s", context.getString(R.string.two_decimal_places, Float.valueOf(item.getCoupon_price()))))
                .setText(R.id.mine_tv_purchase_record_pay, String.format("使用 %s 付款", payName))
                .setText(R.id.mine_tv_purchase_record_pay_sum,
                        String.format("￥%s", context.getString(R.string.two_decimal_places, Float.valueOf(item.getPay_money()))));
    }

}
