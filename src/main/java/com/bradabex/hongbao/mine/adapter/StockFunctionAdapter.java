/*
 * Binds Banner items into a four-column grid of icon-and-title cells with a click listener on each
 * cell. Horizontal margins are set from the layout position so that the outer columns sit flush.
 * Items whose jump page is 12 swap the icon for a frame container that an AdLoader fills with a
 * button ad for the given position id.
 */
package com.bradabex.hongbao.mine.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.util.AdLoader;

import java.util.List;

public class StockFunctionAdapter extends BaseListAdapter<Banner> {

    /**
     * Side margin of 10dp, converted to pixels once in the constructor.
     */
    private int itemMargin;
    private String adPositionId;

    public StockFunctionAdapter(@Nullable List<Banner> data, String adPositionId) {
        super(R.layout.mine_recycler_item_stock_function, data);
        this.adPositionId = adPositionId;
        itemMargin = SizeUtils.dp2px(10.0F);
    }

    @Override
    protected void convert(AdapterViewHolder holder, Banner item) {
        int position = holder.getLayoutPosition();
        // The position is mapped to a column through (position + 1) % 4. Position 0 gives 1 and
        // drops the left margin for the first column. Position 3 gives 0 and drops the right
        // margin for the fourth column. Positions 1 and 2 keep 10dp on both sides.
        int remainder = (position + 1) % 4;
        int marginLeft = itemMargin;
        int marginRight = itemMargin;
        if(remainder == 1) {
            marginLeft = 0;
        } else if(remainder == 0) {
            marginRight = 0;
        }
        // The existing layout params are changed in place; both margins are assigned on every bind
        // because a recycled holder may come from a different column.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        holder.setImage(R.id.main_iv_item_stock_function_icon, item.getImg())
                .setText(R.id.main_iv_item_stock_function_title, item.getTitle())
                .addOnClickListener(R.id.main_ll_item_stock_function);
        // Exactly one of icon and frame is visible per item; an empty ad position id leaves the
        // frame shown but empty.
        holder.setVisible(R.id.main_iv_item_stock_function_icon, item.getJump_page() != 12);
        holder.setVisible(R.id.main_fl_item_stock_function_icon, item.getJump_page() == 12);
        if (item.getJump_page() == 12 && !TextUtils.isEmpty(adPositionId)) {
            FrameLayout imageViewContainer = (FrameLayout) holder.getView(R.id.main_fl_item_stock_function_icon);
            AdLoader adLoader = new AdLoader();
            adLoader.showButtonAd(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), (ViewGroup) imageViewContainer, adPositionId, item.getId());
        }
    }
}
