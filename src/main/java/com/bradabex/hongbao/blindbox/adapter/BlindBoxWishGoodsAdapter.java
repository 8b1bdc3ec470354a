/*
 * Binds one blind-box goods item to the wish-select layout shared with BlindBoxWishDetailAdapter.
 * It shows the first image, a title of up to two lines, a market reference price and a selection
 * mark.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;

public class BlindBoxWishGoodsAdapter extends ItemDelegate<BlindBoxGoods> {

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_wish_select;
    }

    @Override
    public void convert(AdapterViewHolder helper, BlindBoxGoods item) {
        Context context = helper.itemView.getContext();
        int colorRed = context.getResources().getColor(R.color.color_FFF73067);

        TextView tvName = (TextView) helper.findView(R.id.blind_box_tv_item_wish_name);
        // Set on every bind; the detail delegate limits the same view to one line.
        tvName.setMaxLines(2);

        // A null or empty image array falls back to "" and the default goods image. "市场参考价" stays
        // plain, "￥" is red at 11sp, and the amount is red at 16sp.
        helper.setRoundImage(R.id.blind_box_riv_item_wish_image, item.getImages() != null && item.getImages().length > 0 ? item.getImages()[0] : "", R.mipmap.main_ic_store_goods_default)
                .setText(R.id.blind_box_tv_item_wish_name, item.getTitle())
                .setText(R.id.blind_box_tv_item_wish_price, new SpanUtils().append("市场参考价").append("￥").setFontSize(11, true).setForegroundColor(colorRed)
                        .append(context.getResources().getString(R.string.two_decimal_places, item.getPrice())).setFontSize(16, true).setForegroundColor(colorRed).create())
                .setVisible(R.id.blind_box_rtv_item_wish_selected, item.isSelected());
    }

}
