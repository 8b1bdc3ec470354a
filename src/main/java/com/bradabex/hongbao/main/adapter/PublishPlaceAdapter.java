/*
 * Binds location chips for a post, shortening long place titles and giving the first and last
 * chips wider outer margins.
 */
package com.bradabex.hongbao.main.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Place;

import java.util.List;

public class PublishPlaceAdapter extends BaseListAdapter<Place> {

    public PublishPlaceAdapter(@Nullable List<Place> data) {
        super(R.layout.main_recycler_item_publish_location, data);
    }

    @Override
    protected void convert(AdapterViewHolder holder, Place data) {
        // Titles longer than nine characters are cut to nine and followed by "...", so a
        // 12-character title shows its first 9 characters plus the dots; a title of exactly nine
        // is unchanged.
        String showStr = data.getTitle().length() > 9 ? String.format("%s...", data.getTitle().substring(0, 9)) : data.getTitle();
        holder.setText(R.id.main_rtv_publish_location_info, (CharSequence) showStr)
                .addOnClickListener(R.id.main_rtv_publish_location_info);
        TextView container = (TextView) holder.getView(R.id.main_rtv_publish_location_info);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        // All margins are set again in every branch because the holder may be reused from another
        // position. The first chip gets 16dp left and 8dp right, the last gets 16dp right, and the
        // rest get 8dp right. With a single item only the first branch applies.
        if(holder.getLayoutPosition() == 0){
            layoutParams.leftMargin = SizeUtils.dp2px(16f);
            layoutParams.rightMargin = SizeUtils.dp2px(8f);
        } else if (getDataCount() > 1 && holder.getLayoutPosition() == getDataCount() -1){
            layoutParams.leftMargin = SizeUtils.dp2px(0);
            layoutParams.rightMargin = SizeUtils.dp2px(16f);
        } else {
            layoutParams.leftMargin = SizeUtils.dp2px(0);
            layoutParams.rightMargin = SizeUtils.dp2px(8f);
        }
        container.setLayoutParams(layoutParams);
    }
}
