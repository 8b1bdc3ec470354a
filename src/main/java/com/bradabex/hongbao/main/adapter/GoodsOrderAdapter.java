/*
 * Binds one store goods order per row, with the visible views chosen by the adapter's orderType
 * (0, 2 and 3 are tested). Pay method, deductions and totals come from the GoodsOrder. For
 * orderType 0, a per-row CountDownTimer counts down to the order's timeout and disables the pay
 * button when it ends. The timer is kept as the row view's tag, so a recycled row can cancel the
 * timer of the order it showed before. Clicks on the delete, take and payment views are registered
 * for the host screen to handle.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.util.CountDownTextTimer;

import java.util.List;

public class GoodsOrderAdapter extends BaseListAdapter<GoodsOrder> {

    private int orderType; // 订单类型

    public GoodsOrderAdapter(int orderType) {
        super(R.layout.main_recycler_item_store_goods_order);
        this.orderType = orderType;
    }

    @Override
    protected void convert(AdapterViewHolder helper, GoodsOrder item) {
        Context context = helper.itemView.getContext();
        int payMoneyColor = context.getResources().getColor(R.color.color_FFF73067);
        int payBtnColor = context.getResources().getColor(R.color.color_FFF04060);
        int timeColor = context.getResources().getColor(R.color.color_FF333333);
        int invalidColor = context.getResources().getColor(R.color.color_FFCCCCCC);
        String payName = "";
        String average = "";
        // pay_type 1 and 2 show a money amount prefixed with ￥, and 3 shows the pay_bean count;
        // any other value leaves payName empty, which hides the pay-type line below.
        if (item.getPay_type() == 1) {
            payName = "微信：";
            average = String.format("￥%s", String.valueOf(item.getPay_money()));
        } else if (item.getPay_type() == 2) {
            payName = "支付宝：";
            average = String.format("￥%s", String.valueOf(item.getPay_money()));
        } else if (item.getPay_type() == 3) {
            payName = "仙豆：";
            average = String.valueOf(item.getPay_bean());
        }
        float deduct = item.getPay();  // 余额抵扣
        float rpDeduct = item.getCoupon_price(); // 红包抵扣
        String imgUrl = "";
        // orderType 0 takes the order's cover; other types take the first entry of goods_images,
        // and a null or empty array leaves the URL empty.
        if (orderType == 0) {
            imgUrl = item.getCover();
        } else {
            if (item.getGoods_images() != null && item.getGoods_images().length > 0) {
                imgUrl = item.getGoods_images()[0];
            }
        }
        // Each setGone shows its view when the flag is true. Deduction lines show only on type 0
        // and only above zero; the price and payment group show only on type 0; the pay-type line
        // shows only off type 0 with a known method; take shows only on type 2; the status shows
        // except on type 3; refund shows only on type 3 with is_back 1; delete shows only on type
        // 3.
        helper.setRoundImage(R.id.main_riv_store_goods_order_image, imgUrl, R.mipmap.main_ic_store_goods_default)
                .setText(R.id.main_tv_store_goods_order_name, orderType == 0 ? item.getTitle() : item.getGoods_title())
                .setText(R.id.main_tv_store_goods_order_status, "将在5个工作日内发货")
                .setText(R.id.main_tv_store_goods_order_count, String.format("X%s", String.valueOf(item.getItem_num())))
                .setText(R.id.main_tv_store_goods_order_price, String.format("￥%s", String.valueOf(item.getTotal_price())))
                .setText(R.id.main_tv_store_goods_order_pay_type, new SpanUtils().append(payName).append(average).setForegroundColor(payMoneyColor).create())
                .setText(R.id.main_tv_store_goods_order_pay_coupon, String.format("红包抵扣：-￥%s", String.valueOf(rpDeduct)))
                .setText(R.id.main_tv_store_goods_order_pay_balance, String.format("余额抵扣：-￥%s", String.valueOf(deduct)))
                .setText(R.id.main_tv_store_goods_order_payment, String.format("需付款：￥%s", String.valueOf(item.getPay_money())))
                .setGone(R.id.main_tv_store_goods_order_pay_coupon, orderType == 0 && item.getCoupon_price() > 0)
                .setGone(R.id.main_tv_store_goods_order_pay_balance, orderType == 0 && item.getPay() > 0)
                .setGone(R.id.main_tv_store_goods_order_pay_type, orderType != 0 && !TextUtils.isEmpty(payName))
                .setGone(R.id.main_tv_store_goods_order_price, orderType == 0)
                .setGone(R.id.main_rtv_store_goods_order_take, orderType == 2)
                .setGone(R.id.main_tv_store_goods_order_status, orderType != 3)
                .setGone(R.id.main_tv_store_goods_order_refund, orderType == 3 && item.getIs_back() == 1)
                .setGone(R.id.main_iv_store_goods_order_delete, orderType == 3)
                .setGone(R.id.main_group_store_goods_order, orderType == 0) // 只有待付款页面显示订单支付结构
                .addOnClickListener(R.id.main_iv_store_goods_order_delete)
                .addOnClickListener(R.id.main_rtv_store_goods_order_take)
                .addOnClickListener(R.id.main_rtv_store_goods_order_payment);

        // Reset on every bind because an earlier onFinish on this recycled row may have left the
        // button disabled, grey and labelled as expired.
        RadiusTextView payView = helper.getView(R.id.main_rtv_store_goods_order_payment);
        payView.getDelegate().setBackgroundColor(payBtnColor);
        payView.setEnabled(true);
        payView.setText("付款");

        // Typeface and colour are reset before any countdown spans are written, so a reused row
        // starts from the same look.
        TextView cancelView = helper.getView(R.id.main_tv_store_goods_order_status);// 待支付页面时间显示控件
        cancelView.setTypeface(Typeface.DEFAULT);
        cancelView.setTextColor(context.getResources().getColor(R.color.color_FF999999));

        CountDownTimer timer = null;
        // The tag holds the timer started by an earlier bind of this row; cancelling it stops its
        // ticks from writing an old order's countdown into views that now show this item.
        Object tag = helper.itemView.getTag();
        if (tag instanceof CountDownTimer) {
            timer = (CountDownTimer) tag;
            timer.cancel();
        }

        if (orderType == 0) {
            // order_time_out is read as epoch seconds. A timeout 600 s ahead gives 600000 ms and
            // ten minutes of one-second ticks; a timeout already past gives zero or less, and
            // CountDownTimer then goes straight to onFinish.
            long time = (item.getOrder_time_out() * 1000L) - System.currentTimeMillis();
            CountDownTimer countDownTimer = new CountDownTimer(time, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    cancelView.setText(new SpanUtils()
                            .append("逾期自动取消 ")
                            .setBold()
                            .setForegroundColor(timeColor)
                            .append(CountDownTextTimer.formatMinutesSeconds(millisUntilFinished))
                            .setBold()
                            .setForegroundColor(payBtnColor)
                            .create());
                }

                @Override
                public void onFinish() {
                    // Marks the order expired: the pay button stops taking clicks and turns the
                    // invalid grey, and the countdown line keeps its label with 已过期 in place of
                    // the time.
                    payView.setEnabled(false);
                    payView.setText("已过期");
                    payView.getDelegate().setBackgroundColor(invalidColor);
                    cancelView.setText(new SpanUtils()
                            .append("逾期自动取消 ")
                            .setBold()
                            .setForegroundColor(timeColor)
                            .append("已过期")
                            .setBold()
                            .setForegroundColor(invalidColor)
                            .create());
                }
            };
            // Stored as the tag before starting, so the next bind of this row can find and cancel
            // it.
            helper.itemView.setTag(countDownTimer);
            countDownTimer.start();
        } else {
            // Other order types show no countdown, so a timer left on this row is stopped.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * This constructor leaves orderType at 0, so its rows bind as type 0, countdown included.
     */
    public GoodsOrderAdapter(@Nullable List<GoodsOrder> data) {
        super(R.layout.main_recycler_item_store_goods_order, data);
    }
}
