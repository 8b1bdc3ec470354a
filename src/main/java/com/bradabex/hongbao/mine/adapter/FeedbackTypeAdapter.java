/*
 * Shows each FeedbackType's name as a chip and marks one selected by comparing the row's data
 * index, layout position minus header count, with selectedIndex.
 */
package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.FeedbackType;

import java.util.List;

/**
 * Feedback type chips; the one at selectedIndex is drawn selected. FeedbackActivity handles the
 * label taps and moves the selection.
 */
public class FeedbackTypeAdapter extends BaseListAdapter<FeedbackType> {

    /**
     * Starts at -1, meaning no chip is selected, since no data index matches it.
     */
    private int selectedIndex = -1;

    public FeedbackTypeAdapter(List<FeedbackType> data) {
        super(R.layout.mine_recycler_item_feedback_type, data);
    }

    /**
     * Just records the index; the adapter must be notified before the new selected state appears
     * on screen.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(AdapterViewHolder holder, FeedbackType item) {
        holder.setText(R.id.mine_tv_feedback_type, item.getName())
                .addOnClickListener(R.id.mine_tv_feedback_type);
        // The header count is subtracted so that selectedIndex refers to the data list; with two
        // headers, data index 0 sits at layout position 2.
        holder.getView(R.id.mine_tv_feedback_type).setSelected(holder.getLayoutPosition() - getHeaderLayoutCount() == selectedIndex);
    }
}
