/*
 * Shows each reason string and marks one row selected by comparing the row's position, less any
 * header rows, with selectedIndex.
 */
package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

/**
 * Report reasons; the one at selectedIndex is drawn selected. ComplainActivity handles the taps
 * and moves the selection.
 */
public class ComplainCauseAdapter extends BaseListAdapter<String> {

    /**
     * -1 means no reason is selected, since no data index can equal it.
     */
    private int selectedIndex = -1;

    public ComplainCauseAdapter(List<String> data) {
        super(R.layout.mine_recycler_item_complain_cause, data);
    }

    /**
     * Only stores the index; the list must be refreshed before the new selection is drawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(AdapterViewHolder holder, String item) {
        holder.setText(R.id.main_tv_item_complain_cause, item)
                .addOnClickListener(R.id.main_cl_item_complain_cause_select);
        // Header rows shift layout positions; with one header, the third reason sits at layout
        // position 3 and data index 2.
        holder.getView(R.id.main_cl_item_complain_cause_select).setSelected(holder.getLayoutPosition() - getHeaderLayoutCount() == selectedIndex);
    }
}
