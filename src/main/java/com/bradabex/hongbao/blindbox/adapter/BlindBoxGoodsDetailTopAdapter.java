/*
 * Binds the header of a goods detail page: title, price, bean price, like count, an image banner
 * in an UltraViewPager, and a level badge placed below the status bar. The store info block is
 * shown only in layoutMode 2. The banner is built only when needBanner is true, because every
 * convert clears needBanner. That means the first bind after construction, or the first bind after
 * setNeedBanner(true).
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.Arrays;

public class BlindBoxGoodsDetailTopAdapter extends ItemDelegate<BlindBoxGoods> {
    /**
     * Only the value 2 is checked. It shows the store info block, and any other value hides it.
     */
    private int layoutMode;
    private boolean needBanner = true;//是否需要加载轮播图

    public BlindBoxGoodsDetailTopAdapter(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public void convert(AdapterViewHolder holder, BlindBoxGoods data) {
        Context context = holder.itemView.getContext();
        // The font size 22 applies only to the amount, since setFontSize follows the piece
        // appended last. More than 99999 likes shows "99999+人喜欢". The title view is hidden when
        // the title is empty.
        holder.setText(R.id.blind_box_tv_goods_detail_item_name, data.getTitle())
                .setText(R.id.main_tv_store_goods_sum, new SpanUtils()
                        .append("￥")
                        .append(context.getString(R.string.two_decimal_places, data.getPrice())).setFontSize(22, true)
                        .create()
                )
                .setText(R.id.main_tv_store_goods_bean_count, String.format("%s仙豆",data.getBean_price()))
                .setText(R.id.main_tv_store_goods_like_count, data.getLike_num() > 99999 ? "99999+人喜欢" : String.format("%s人喜欢", data.getLike_num()))
                .setVisibleAt(R.id.main_cl_store_goods_info, layoutMode == 2)
                .setVisibleAt(R.id.blind_box_tv_goods_detail_item_name, !TextUtils.isEmpty(data.getTitle()));

        UltraViewPager viewPager = holder.getView(R.id.blind_box_uvp_goods_detail_item_banner);
        // With one image the indicator dots are transparent. With more than one, the banner
        // scrolls on its own every 3000 ms and loops without end.
        if (data.getImages() != null && needBanner) {
            int imageNum = data.getImages().length;
            viewPager.initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(imageNum > 1 ? context.getResources().getColor(R.color.color_FF333333) : Color.TRANSPARENT)
                    .setNormalColor(imageNum > 1 ? context.getResources().getColor(R.color.color_80333333) : Color.TRANSPARENT)
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                    .setRadius(SizeUtils.dp2px(2.5f))
                    .setIndicatorPadding(SizeUtils.dp2px(4f))
                    .setMargin(0, 0, 0, SizeUtils.dp2px(16f))
                    .build();
            boolean multi = imageNum > 1;
            viewPager.setAutoScroll(multi ? 3000 : 0);
            viewPager.setInfiniteLoop(multi);
            viewPager.setAdapter(new BlindBoxGoodsBannerAdapter(Arrays.asList(data.getImages())));
        }
        // Cleared even when images is null, so later binds build no banner until
        // setNeedBanner(true) is called.
        needBanner = false;

        ImageView ivLabel = holder.getView(R.id.blind_box_iv_goods_detail_item_label);
        ((ViewGroup.MarginLayoutParams) ivLabel.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(9f);
        // Levels 1 to 4 map to the common, exalted, rare and epic detail icons. Any other value
        // clears the image with resource 0.
        switch (data.getGoods_level()) {
            case 1:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_details_level_common);
                break;
            case 2:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_details_level_exalted);
                break;
            case 3:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_details_level_rare);
                break;
            case 4:
                ivLabel.setImageResource(R.mipmap.blind_box_ic_details_level_epic);
                break;
            default:
                ivLabel.setImageResource(0);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_goods_detail_top;
    }

    /**
     * Pass true before a rebind so that the next convert builds the banner again.
     */
    public void setNeedBanner(boolean needBanner) {
        this.needBanner = needBanner;
    }
}
