/*
 * Binds video search results into rows with a cover, the author's avatar and nickname, the text,
 * and a like count whose icon shows whether the item is liked. Clicks on the cover go to the
 * child-click listener.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

public class SearchVideoAdapter extends BaseListAdapter<CommunityList> {
    public SearchVideoAdapter() {
        super(R.layout.main_recycle_item_search_video);
    }

    public SearchVideoAdapter(@Nullable List<CommunityList> data) {
        super(R.layout.main_recycle_item_search_video, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, CommunityList item) {
        Context context = helper.itemView.getContext();
        String likeCount = String.valueOf(item.getLike_num());
        // A missing video or user falls back to empty strings, so no null reaches the image or
        // text setters.
        helper
                .setImageCircle(R.id.main_iv_search_video_image, item.getVideo() != null ? item.getVideo().getUrl() : "");
        // Like counts over four digits are shown in units of ten thousand with two truncated
        // decimals: 25800 shows "2.58w", 9999 shows "9999", and zero or less shows "0".
        helper
                .setImage(R.id.main_riv_search_video_avatar, item.getUser() != null ? item.getUser().getHead() : "")
                .setText(R.id.main_tv_search_video_content, item.getContent())
                .setText(R.id.main_tv_search_video_nickname, item.getUser() != null ? item.getUser().getNick_name() : "")
                .setText(R.id.main_tv_search_video_like_count, item.getLike_num() <= 0 ? "0" : (likeCount.length() > 4 ? String.format("%s.%sw", likeCount.substring(0, likeCount.length() - 4), likeCount.substring(likeCount.length() - 4, likeCount.length() - 2)) : likeCount))
                .addOnClickListener(R.id.main_iv_search_video_image);

        TextView tvLikeCount = helper.getView(R.id.main_tv_search_video_like_count);
        Drawable drawable = context.getResources().getDrawable(item.getIs_like() == 0 ? R.mipmap.main_ic_search_video_like_unselected : R.mipmap.main_ic_search_video_like_selected);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first. An is_like of 0 picks the unselected icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLikeCount.setCompoundDrawables(drawable, null, null, null);
    }
}
