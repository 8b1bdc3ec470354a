/*
 * List adapter for channels that can be added. Each row's root view is itself the TextView that
 * shows the channel name, so the item layout's root has to be a TextView or the cast fails.
 */
package com.bradabex.hongbao.main.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Channel;

import java.util.List;

/**
 * 频道添加适配器
 */
public class ChannelAddAdapter extends BaseListAdapter<Channel> {

    public ChannelAddAdapter(@Nullable List<Channel> data) {
        super(R.layout.main_recycle_item_channel_add, data);
    }

    @Override
    protected void convert(AdapterViewHolder holder, Channel data) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(data.getName());
    }
}
