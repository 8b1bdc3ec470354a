/*
 * Shows each hot topic as its title in one text view and registers that view for child clicks. The
 * list's child-click listener therefore receives title taps. The constructor's list is marked
 * nullable and is passed straight to the base adapter.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.HotGambit;

import java.util.List;

public class HotGambitAdapter extends BaseListAdapter<HotGambit> {

    public HotGambitAdapter(@Nullable List<HotGambit> data) {
        super(R.layout.main_recycle_item_community_gambit, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, HotGambit item) {
        helper.setText(R.id.main_tv_community_gambit, (CharSequence) item.getTitle())
                .addOnClickListener(R.id.main_tv_community_gambit);
    }

}
