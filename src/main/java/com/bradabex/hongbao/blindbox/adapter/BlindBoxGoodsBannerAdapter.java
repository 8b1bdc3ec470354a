/*
 * Pager adapter for goods images. Each page takes one image address and loads it into the banner
 * image view, with def_bg_image as the fallback drawable.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.BasePagerAdapter;
import com.bradabex.hongbao.common.util.ImageLoader;

import java.util.List;

public class BlindBoxGoodsBannerAdapter extends BasePagerAdapter<String> {

    public BlindBoxGoodsBannerAdapter(List<String> data) {
        super(R.layout.blind_box_pager_goods_item_banner, data);
    }

    @Override
    protected void bindView(View page, int position, String data) {
        ImageView ivImg = page.findViewById(R.id.blind_box_iv_goods_detail_item_img);
        // BlindBoxBannerItemAdapter uses the same layout but fixes the height at 375dp. Here both
        // sizes are set to MATCH_PARENT so the image fills the page.
        ivImg.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ivImg.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ImageLoader.loadImage(ivImg, data, R.drawable.def_bg_image);
    }
}
