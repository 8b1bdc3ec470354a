/*
 * Binds one banner image address to a delegate item. It fixes the image view's height, then loads
 * the image with rounded corners and def_bg_image as the fallback drawable.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;

public class BlindBoxBannerItemAdapter extends ItemDelegate<String> {

    @Override
    public void convert(AdapterViewHolder holder, String data) {
        ImageView ivImg = holder.getView(R.id.blind_box_iv_goods_detail_item_img);
        // Fixed height from SizeUtils.dp2px(375f), applied before the image loads.
        ivImg.getLayoutParams().height = SizeUtils.dp2px(375f);
        holder.setRoundImage(R.id.blind_box_iv_goods_detail_item_img, data, R.drawable.def_bg_image);
    }

    @Override
    public int getLayoutId() {
        // BlindBoxGoodsBannerAdapter uses the same layout but stretches this image view to
        // MATCH_PARENT in both directions.
        return R.layout.blind_box_pager_goods_item_banner;
    }
}
