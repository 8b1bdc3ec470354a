/*
 * Binds each event goods row. It shows the first image with rounded corners and a level badge
 * chosen by goods_level. The last row also gets extra padding at its end.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;

public class BlindBoxEventGoodsAdapter extends BaseListAdapter<BlindBoxGoods> {

    public BlindBoxEventGoodsAdapter() {
        super(R.layout.blind_box_recycle_item_event_goods);
    }

    @Override
    protected void convert(AdapterViewHolder holder, BlindBoxGoods item) {
        FrameLayout layout = holder.getView(R.id.main_fl_item_event_goods);
        // Null or empty images fall back to "" and the store default drawable. Otherwise the first
        // image is used.
        holder.setRoundImage(R.id.main_riv_item_event_goods,
                item.getImages() != null && item.getImages().length > 0 ?
                item.getImages()[0] : "", R.mipmap.main_ic_store_goods_default);
        // Only the last position, getDataCount() - 1, gets 15dp. It is passed as the right
        // padding. Every other row resets the padding to zero, so a reused view does not keep the
        // extra space.
        int leftPadding = 0;
        if (holder.getLayoutPosition() == getDataCount() - 1) {
            leftPadding = SizeUtils.dp2px(15f);
        }
        layout.setPadding(0, 0, leftPadding, 0);

        ImageView ivLabel = holder.getView(R.id.main_iv_item_event_goods_level);
        // Levels 1 to 4 map to the common, exalted, rare and epic event badges. Any other value
        // clears the image with resource 0.
        switch (item.getGoods_level()) {
            case 1:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_event_goods_level_common);
                break;
            case 2:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_event_goods_level_exalted);
                break;
            case 3:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_event_goods_level_rare);
                break;
            case 4:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_event_goods_level_epic);
                break;
            default:
                ivLabel.setImageResource(0);
                break;
        }
    }
}
