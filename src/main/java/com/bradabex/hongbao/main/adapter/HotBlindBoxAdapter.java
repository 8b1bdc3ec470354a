/*
 * Adapter that lists HotBlindBox entries in the search-history item layout, showing each title in
 * that layout's text view and registering the same view for click callbacks.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.HotBlindBox;

import java.util.List;

public class HotBlindBoxAdapter extends BaseListAdapter<HotBlindBox> {
    public HotBlindBoxAdapter(@Nullable List<HotBlindBox> data) {
        super(R.layout.main_recycler_item_store_search_history,data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, HotBlindBox item) {
        helper.setText(R.id.main_tv_item_store_search_history, (CharSequence) item.getTitle())
                .addOnClickListener(R.id.main_tv_item_store_search_history);
    }
}
