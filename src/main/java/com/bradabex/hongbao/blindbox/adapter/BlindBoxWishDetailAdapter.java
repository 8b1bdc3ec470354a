/*
 * Binds a blind-box detail to the wish-select layout. It shows the cover, a one-line title, the
 * open count, the price and a selection mark. The layout is shared with BlindBoxWishGoodsAdapter,
 * which allows two title lines, so each delegate sets its own line limit.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;

public class BlindBoxWishDetailAdapter extends ItemDelegate<BlindBoxDetail> {

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_wish_select;
    }

    @Override
    public void convert(AdapterViewHolder helper, BlindBoxDetail item) {
        Context context = helper.itemView.getContext();
        int colorRed1 = context.getResources().getColor(R.color.color_FFF04060);
        int colorRed2 = context.getResources().getColor(R.color.color_FFF73067);

        TextView tvName = (TextView) helper.findView(R.id.blind_box_tv_item_wish_name);
        // Set on every bind because the layout is shared with the two-line goods delegate.
        tvName.setMaxLines(1);

        // Only the count number is in colorRed1. The "￥" stays plain, while the amount is
        // colorRed2 at 16sp.
        helper.setRoundImage(R.id.blind_box_riv_item_wish_image, item.getCover(), R.mipmap.main_ic_store_goods_default)
                .setText(R.id.blind_box_tv_item_wish_name, item.getTitle())
                .setText(R.id.blind_box_tv_item_wish_count, new SpanUtils()
                        .append("已开 ").append(String.valueOf(item.getCount())).setForegroundColor(colorRed1).append(" 次").create())
                .setText(R.id.blind_box_tv_item_wish_sum, new SpanUtils().append("￥")
                        .append(context.getResources().getString(R.string.two_decimal_places, item.getPrice())).setForegroundColor(colorRed2).setFontSize(16, true).create())
                .setVisible(R.id.blind_box_rtv_item_wish_selected, item.isSelected());
    }

}
