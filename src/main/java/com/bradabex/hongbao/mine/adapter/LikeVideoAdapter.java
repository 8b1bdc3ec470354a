/*
 * Shows liked short videos as a list of cover images loaded from each item's image URL. Taps on
 * the cover are reported through the adapter's child-click listener, which the host sets up.
 */
package com.bradabex.hongbao.mine.adapter;

import android.widget.ImageView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.ImageLoader;

public class LikeVideoAdapter extends BaseListAdapter<SmallVideoList> {

    public LikeVideoAdapter() {
        super(R.layout.main_recycler_item_like_video);
    }

    @Override
    protected void convert(AdapterViewHolder holder, SmallVideoList data) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.mine_iv_like_video), data.getImage_url());
        holder.addOnClickListener(R.id.mine_iv_like_video);
    }
}
