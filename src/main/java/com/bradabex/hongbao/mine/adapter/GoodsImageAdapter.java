/*
 * Shows a list of GoodsImage entries, loading each image URL into the item's image view, with the
 * default store-goods mipmap as the placeholder.
 */
package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.GoodsImage;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

public class GoodsImageAdapter extends BaseListAdapter<GoodsImage> {

    public GoodsImageAdapter(List<GoodsImage> images) {
        super(R.layout.mine_recycler_item_goods_image, images);
    }

    @Override
    protected void convert(AdapterViewHolder holder, GoodsImage image) {
        com.bradabex.hongbao.common.util.ImageLoader.loadImage((android.widget.ImageView) holder.getView(R.id.mine_riv_item_goods_image), image.getImage(), R.mipmap.main_ic_store_goods_default);
    }
}
