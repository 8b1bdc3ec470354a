/*
 * Delegate that draws one goods row of a blind-box order: the first image, the title, the balance
 * and red-packet deductions, the remark, a pay line and a level badge. The constructor flag picks
 * the pay-line format. One format states the detailed payment per pay type. The other shows the
 * bean amount, or else the total spent. The remark view registers a click listener for the host to
 * handle.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;

public class BlindBoxOrderGoodsAdapter extends ItemDelegate<BlindBoxGoodsList> {

    /**
     * 是否显示详细支付方式
     */
    private boolean showDetailedPay;

    public BlindBoxOrderGoodsAdapter(boolean showDetailedPay) {
        this.showDetailedPay = showDetailedPay;
    }

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_order_goods;
    }

    @Override
    public void convert(AdapterViewHolder helper, BlindBoxGoodsList item) {
        Context context = helper.itemView.getContext();

        // When goods is null the image falls back to "" and the title to "", so the row still
        // binds and shows def_bg_image.
        String[] images = item.getGoods() != null ? item.getGoods().getImages() : new String[0];
        String image = images.length > 0 ? images[0] : "";
        String title = item.getGoods() != null ? item.getGoods().getTitle() : "";

        // Each deduction line shows only when its amount is positive. The pay line is made visible
        // on every bind so the branches below can hide it again on a reused row.
        helper.setRoundImage(R.id.blind_box_riv_order_item_photo, image, R.drawable.def_bg_image)
                .setText(R.id.blind_box_tv_order_item_title, title)
                .setText(R.id.blind_box_tv_order_item_balance, String.format("余额抵扣：-￥%s", context.getString(R.string.two_decimal_places, item.getPay_money())))
                .setText(R.id.blind_box_tv_order_item_coupon, String.format("红包抵扣：-￥%s", context.getString(R.string.two_decimal_places, item.getCoupon_price())))
                .setText(R.id.blind_box_tv_order_item_remark_content, item.getRemark())
                .setVisible(R.id.blind_box_tv_order_item_balance, item.getPay_money() > 0)
                .setVisible(R.id.blind_box_tv_order_item_coupon, item.getCoupon_price() > 0)
                .setVisible(R.id.blind_box_tv_order_item_pay, true)
                .addOnClickListener(R.id.blind_box_tv_order_item_remark);
        // Types 1 and 2 need a positive pay amount, and type 3 needs a positive goods bean price;
        // anything else hides the line. For example, type 1 with a pay of 0 falls through to the
        // final else.
        if (showDetailedPay) {
            if (item.getPay_type() == 1 && item.getPay() > 0) {
                helper.setText(R.id.blind_box_tv_order_item_pay, String.format("微信支付：￥%s", context.getString(R.string.two_decimal_places, item.getPay())));
            } else if (item.getPay_type() == 2 && item.getPay() > 0) {
                helper.setText(R.id.blind_box_tv_order_item_pay, String.format("支付宝支付：￥%s", context.getString(R.string.two_decimal_places, item.getPay())));
            } else if (item.getPay_type() == 3) {
                if (item.getGoods() != null && item.getGoods().getBean_price() > 0) {
                    helper.setText(R.id.blind_box_tv_order_item_pay, String.format("仙豆支付：%s", String.valueOf(item.getGoods().getBean_price())));
                } else {
                    helper.setVisible(R.id.blind_box_tv_order_item_pay, false);
                }
            } else {
                helper.setVisible(R.id.blind_box_tv_order_item_pay, false);
            }
        } else {
            // Here a positive pay_bean wins. Otherwise pay + pay_money + coupon_price is summed;
            // for example, 10.5 + 2 + 3 gives 15.5, which is formatted through two_decimal_places.
            if (item.getPay_bean() > 0) {
                helper.setText(R.id.blind_box_tv_order_item_pay, String.format("仙豆支付：%s", String.valueOf(item.getPay_bean())));
            } else {
                helper.setText(R.id.blind_box_tv_order_item_pay, String.format("花费：%s",
                        context.getString(R.string.two_decimal_places, item.getPay() + item.getPay_money() + item.getCoupon_price())));
            }
        }

        ImageView ivLabel = (ImageView) helper.findView(R.id.blind_box_iv_order_item_label);
        int goodsLevel = item.getGoods_level();
        // Levels 1 to 4 each map to a badge. Any other level sets resource 0, which clears the
        // image so a reused row keeps no old badge.
        if (goodsLevel == 1) {
            ivLabel.setImageResource(R.mipmap.blind_box_ic_level_common);
        } else if (goodsLevel == 2) {
            ivLabel.setImageResource(R.mipmap.blind_box_ic_level_exalted);
        } else if (goodsLevel == 3) {
            ivLabel.setImageResource(R.mipmap.blind_box_ic_level_rare);
        } else if (goodsLevel == 4) {
            ivLabel.setImageResource(R.mipmap.blind_box_ic_level_epic);
        } else {
            ivLabel.setImageResource(0);
        }
    }

}
