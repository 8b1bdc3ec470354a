/*
 * Shows each search-history string in a row with a clickable label, and passes a position-parity
 * flag for the row's divider line.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.adapter.AdapterViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseListAdapter<String> {

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.main_recycler_item_search_history, data);
    }

    @Override
    protected void convert(AdapterViewHolder holder, String item) {

        // (position + 1) % 2 == 0 is true at layout positions 1, 3, 5 and so on, so every second
        // row passes true for its line view.
        holder.setText(R.id.main_tv_item_search_history, (CharSequence) item)
                .setGone(R.id.main_tv_item_search_history_line, (holder.getLayoutPosition() + 1) % 2 == 0)
                .addOnClickListener(R.id.main_tv_item_search_history);
    }
}
