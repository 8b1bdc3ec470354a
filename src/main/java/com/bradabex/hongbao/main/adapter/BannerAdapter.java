/*
 * Binds each carousel page as an ImageView showing the banner's image; BasePagerAdapter inflates
 * the page layout and calls bindView for each position.
 */
package com.bradabex.hongbao.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.BasePagerAdapter;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.util.EventBus;

import java.util.List;

/**
 * 轮播图
 */
public class BannerAdapter extends BasePagerAdapter<Banner> {

    public BannerAdapter(List<Banner> data) {
        super(R.layout.mine_pager_item_banner, data);
    }

    @Override
    protected void bindView(View view, int i, Banner data) {
        ImageView imageView = (ImageView) view;
        ImageLoader.loadImage(imageView, data.getImg());
        imageView.setOnClickListener(v -> {
            // Event code 6 carries the whole Banner object; GameCenterBinder posts the same code
            // with a Banner that holds only a jump page.
            EventBus.post(6, data);
        });

    }
}
