/*
 * Binds one goods entry in a blind box detail list: the first image, the title, a styled reference
 * price and a level badge chosen by goods_level. Type 3 goods show the price as gold coins. Every
 * other type shows a yuan amount formatted by the two_decimal_places string resource.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;

public class BlindBoxDetailGoodsAdapter extends ItemDelegate<BlindBoxGoods> {
    @Override
    public void convert(AdapterViewHolder holder, BlindBoxGoods data) {
        Context context = holder.itemView.getContext();
        int color = context.getResources().getColor(R.color.color_FFF73067);
        String[] images = data.getImages();
        int type = data.getType();
        String gold = String.valueOf(data.getReward_gold());
        // An empty images array falls back to "" and the default drawable. In the price span,
        // setForegroundColor and setFontSize apply to the piece appended just before them. The
        // label stays uncolored, the currency sign is colored, and only the amount is colored and
        // sized to 16dp.
        holder.setRoundImage(R.id.blind_box_riv_details_item_photo,
                images.length > 0 ? images[0] : "", R.drawable.def_bg_image)
            .setText(R.id.blind_box_tv_details_item_title, data.getTitle())
            .setText(R.id.blind_box_tv_details_item_value, new SpanUtils()
                .append("市场参考价：").append(type != 3 ? "￥" : "").setForegroundColor(color)
                .append(type == 3 ? String.format("%s金币",gold) : context.getString(R.string.two_decimal_places, data.getPrice())).setForegroundColor(color).setFontSize(16, true).create());
        ImageView ivLabel = holder.getView(R.id.blind_box_iv_details_item_label);
        // Levels 1 to 4 map to the common, exalted, rare and epic badges. Any other value clears
        // the image with resource 0.
        switch (data.getGoods_level()) {
            case 1:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_level_common);
                break;
            case 2:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_level_exalted);
                break;
            case 3:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_level_rare);
                break;
            case 4:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_level_epic);
                break;
            default:
                ivLabel.setImageResource(0);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_detail_goods;
    }
}
