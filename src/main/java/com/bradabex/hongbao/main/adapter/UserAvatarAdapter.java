/*
 * Shows each user as an avatar image loaded from the user's head URL.
 */
package com.bradabex.hongbao.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.ImageLoader;

import java.util.List;

public class UserAvatarAdapter extends BaseListAdapter<User> {

    public UserAvatarAdapter(@Nullable List<User> data) {
        super(R.layout.feed_item_detail_draw_list, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, User item) {
        // The row layout's root view is cast to ImageView, so that layout must have an ImageView
        // as its root or binding throws ClassCastException.
        ImageLoader.loadImage((ImageView) helper.itemView, item.getHead());
    }
}
