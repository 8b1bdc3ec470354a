/*
 * List adapter for the user's own channels. It highlights the selected channel and, in edit mode,
 * turns on the delete icon for every row except the first.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Channel;

import java.util.List;

/**
 * 我的频道适配器
 */
public class ChannelAdapter extends BaseListAdapter<Channel> {
    /**
     * 标记是否为编辑模式
     */
    private boolean editMode;

    /**
     * Adapter position of the highlighted channel, compared with each holder's position in
     * convert.
     */
    private int selectedPosition;

    public ChannelAdapter(@Nullable List<Channel> data, int selectedPosition) {
        super(R.layout.main_recycle_item_channel, data);
        this.selectedPosition = selectedPosition;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so the delete icons appear or vanish together as the mode changes.
        notifyDataSetChanged();
    }

    /**
     * Only stores the value; rows already bound keep their old highlight until they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(AdapterViewHolder holder, Channel data) {
        int position = holder.getAdapterPosition();
        holder.setSelectedAt(R.id.main_rtv_channel_name, position == selectedPosition)
                .setText(R.id.main_rtv_channel_name, (CharSequence) data.getName())
                .setGone(R.id.main_iv_channel_delete, editMode && position != 0)
                .addOnClickListener(R.id.main_iv_channel_delete);
    }
}
