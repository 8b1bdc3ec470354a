/*
 * Binds a stored goods row: its image, title, recycle price in beans, market reference price,
 * pickup time, amount spent, selection mark and level badge. The mode, fixed at construction,
 * decides which of these views show. The spent line shows beans when pay_bean is positive, and
 * otherwise the sum of pay, pay_money and coupon_price.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;

public class BlindBoxStorageAdapter extends BaseListAdapter<BlindBoxGoodsList> {

    /**
     * Mode 0 shows the selection mark and the market price. Mode 1 shows the take button, and mode
     * 2 shows the pickup time plus refund when is_back is 1. Mode 3 shows the recycle price in
     * place of the amount spent.
     */
    private int mode;

    public BlindBoxStorageAdapter(int mode) {
        super(R.layout.blind_box_recycle_item_storage);
        this.mode = mode;
    }

    @Override
    protected void convert(AdapterViewHolder helper, BlindBoxGoodsList item) {
        Context context = helper.itemView.getContext();
        // Resolved once and reused for every red span below.
        int red = context.getResources().getColor(R.color.color_FFF73067);

        BlindBoxGoods goods = item.getGoods();
        String time = UserManager.formatTimestamp("yyyy-MM-dd HH:mm:ss", item.getGet_time());
        // When goods is null the row binds with no image, an empty title and a market price of 0.
        String[] images = goods != null ? goods.getImages() : new String[0];
        // For example, pay 10 + pay_money 5 + coupon_price 3 gives a spent total of 18.
        float totalPrice = item.getPay() + item.getPay_money() + item.getCoupon_price();
        String image = images.length > 0 ? images[0] : "";
        // Both click listeners are registered whatever the mode, and each view's visibility is set
        // from the mode on every bind.
        helper.setRoundImage(R.id.blind_box_riv_storage_item_photo, image, R.drawable.def_bg_image)
                .setText(R.id.blind_box_tv_storage_item_title, goods != null ? goods.getTitle() : "")
                .setText(R.id.blind_box_tv_storage_item_spend, "回收价")
                .setText(R.id.blind_box_tv_storage_item_spend_sum, String.format("%s仙豆", String.valueOf(item.getRecover())))
                .setText(R.id.blind_box_tv_storage_item_value, new SpanUtils().append("市场参考价：￥")
                        .append(context.getString(R.string.two_decimal_places, goods != null ? goods.getPrice() : 0.0f)).setForegroundColor(red).create())
                .setText(R.id.blind_box_tv_storage_item_time, String.format("提货时间：%s", TextUtils.isEmpty(time) ? "" : time))
                .setVisible(R.id.blind_box_rtv_storage_item_selected, mode == 0)
                .setVisible(R.id.blind_box_iv_storage_item_selected, mode == 0 && item.isSelected())
                .setVisible(R.id.blind_box_tv_storage_item_spend, mode == 3)
                .setVisible(R.id.blind_box_tv_storage_item_spend_sum, mode == 3)
                .setVisible(R.id.blind_box_tv_storage_item_value, mode == 0)
                .setVisible(R.id.blind_box_tv_storage_item_spend_money, mode != 3)
                .setVisible(R.id.blind_box_tv_storage_item_time, mode == 2)
                .setVisible(R.id.blind_box_rtv_storage_item_take, mode == 1)
                .setVisible(R.id.blind_box_rtv_storage_item_refund, mode == 2 && item.getIs_back() == 1)
                .addOnClickListener(R.id.blind_box_fl_storage_item_selected)
                .addOnClickListener(R.id.blind_box_rtv_storage_item_take);

        // The bean line puts the count in bold red at 12sp. The money line styles both the amount
        // and "元" the same way.
        if (item.getPay_bean() > 0) {
            helper.setText(R.id.blind_box_tv_storage_item_spend_money, new SpanUtils().append("仙豆 ")
                    .append(String.valueOf(item.getPay_bean())).setFontSize(12, true).setBold().setForegroundColor(red).setForegroundColor(red)
                    .create());
        } else {
            helper.setText(R.id.blind_box_tv_storage_item_spend_money, new SpanUtils().append("花费 ")
                    .append(context.getString(R.string.two_decimal_places, totalPrice)).setFontSize(12, true).setBold()
                    .setForegroundColor(red).append("元").setFontSize(12, true).setBold().setForegroundColor(red)
                    .create());
        }

        RadiusTextView tvSelected = (RadiusTextView) helper.findView(R.id.blind_box_rtv_storage_item_selected);
        // Selected rows get a red fill and stroke, and unselected rows get a transparent fill and
        // a grey stroke. Both colors are set on every bind because rows are reused.
        tvSelected.getDelegate().setBackgroundColor(context.getResources().getColor(item.isSelected() ? R.color.color_FFF73067 : R.color.transparent));
        tvSelected.getDelegate().setStrokeColor(context.getResources().getColor(item.isSelected() ? R.color.color_FFF73067 : R.color.color_FFCCCCCC));

        ImageView ivLabel = (ImageView) helper.findView(R.id.blind_box_iv_storage_item_label);
        int goodsLevel = item.getGoods_level();
        // Same level-to-badge mapping as the order goods row. Resource 0 clears the image for
        // unknown levels.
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
