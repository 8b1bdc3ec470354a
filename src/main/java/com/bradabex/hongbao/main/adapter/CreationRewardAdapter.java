/*
 * Binds reward tiers into rows, each showing the item's tags number and reward number as plain
 * text made with String.valueOf.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CreationRewardDetails;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

public class CreationRewardAdapter extends BaseListAdapter<CreationRewardDetails> {

    public CreationRewardAdapter(@Nullable List<CreationRewardDetails> data) {
        super(R.layout.main_recycle_item_creation_reward, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, CreationRewardDetails item) {
        helper
                .setText(R.id.main_tv_creation_reward_like, String.valueOf(item.getTags_number()))
                .setText(R.id.main_tv_creation_reward_gold, String.valueOf(item.getReward_number()));
    }
}
