/*
 * Lists walk-bag entries in two layouts, chosen by each item's type. Normal rows show a signed or
 * unsigned icon and a connecting line. Reward rows show a gold amount on a red or gray background.
 * The base multi-item adapter picks the layout from the registered type, and convert then branches
 * on the holder's view type.
 */
package com.bradabex.hongbao.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.bean.Walk;

import java.util.List;

public class WalkBagAdapter extends BaseMultiItemQuickAdapter<Walk, AdapterViewHolder> {

    public final static int NORMAL_TYPE = 0;
    public final static int REWARD_TYPE = 1;

    public WalkBagAdapter(List<Walk> data) {
        super(data);
        addItemType(NORMAL_TYPE, R.layout.main_recycler_item_walk_bag_normal);
        addItemType(REWARD_TYPE, R.layout.main_recycler_item_walk_bag_reward);
    }

    @Override
    protected void convert(AdapterViewHolder helper, Walk item) {
        // A walk count above zero counts as signed in. Zero or negative gets the unsigned icon and
        // a flat grey line.
        boolean isSignIn = item.getWalk_num() > 0;
        // Every view type other than NORMAL_TYPE takes the reward branch.
        if (helper.getItemViewType() == NORMAL_TYPE) {
            if (isSignIn) {
                helper.setImageResource(R.id.main_iv_walk_sign_in, R.mipmap.main_ic_walk_sign_in);
                helper.setBackgroundRes(R.id.main_view_walk_line, R.drawable.main_bg_item_walk_sign_in);
            } else {
                helper.setImageResource(R.id.main_iv_walk_sign_in, R.mipmap.main_ic_walk_did_not_sign_in);
                helper.setBackgroundColor(R.id.main_view_walk_line, helper.itemView.getContext().getResources().getColor(R.color.color_E0E0E0));
            }
        } else {
            // Text reads like "50金币", red when isReward is true and gray otherwise. The label is
            // registered for child clicks.
            helper.setText(R.id.main_tv_item_walk_extra_reward, (CharSequence) String.format("%d金币", item.getReward_gold()))
                    .setBackgroundRes(R.id.main_tv_item_walk_extra_reward, item.isReward()
                            ? R.drawable.main_bg_item_walk_reward_red : R.drawable.main_bg_item_walk_reward_gray)
                    .addOnClickListener(R.id.main_tv_item_walk_extra_reward);
        }
    }

}
