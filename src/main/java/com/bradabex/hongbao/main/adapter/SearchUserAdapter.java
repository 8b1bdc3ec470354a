/*
 * Lists users found by search, with avatar, nickname, optional signature, fan count and a follow
 * button. updateFollowState changes the bound data locally: it flips paste_status, adjusts the fan
 * count, and then rebinds that row. convert derives the button's text and colours from
 * paste_status, so both methods rely on 0 meaning not followed.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;

import java.util.List;

public class SearchUserAdapter extends BaseListAdapter<CommunityUser> {
    public SearchUserAdapter() {
        super(R.layout.main_recycle_item_search_user);
    }

    public SearchUserAdapter(@Nullable List<CommunityUser> data) {
        super(R.layout.main_recycle_item_search_user, data);
    }


    /**
     * 关注/取消关注
     */
    public void updateFollowState(int position, int type) {
        // Assumes position is inside the list, and an empty list makes this a no-op. Type 0
        // follows, setting the status to 1 and adding a fan. Any other type unfollows, setting the
        // status to 0 and removing a fan, but never going below zero.
        if (!CollectionUtils.isEmpty(getData())) {
            int count = getData().get(position).getFans_num();
            if (type == 0) {
                getData().get(position).setPaste_status(1);
                getData().get(position).setFans_num(count + 1);
            } else {
                getData().get(position).setPaste_status(0);
                getData().get(position).setFans_num(count > 0 ? count - 1 : count);
            }
            // Rebinding the row through convert refreshes the button text, the colours and the fan
            // count.
            notifyItemChanged(position);
        }
    }

    @Override
    protected void convert(AdapterViewHolder helper, CommunityUser item) {
        Context context = helper.itemView.getContext();
        // Counts over four digits show in units of ten thousand with two truncated decimals:
        // 123456 becomes "12.34w" and 10099 becomes "1.00w". Counts up to 9999 show as they are,
        // and zero or negative shows 0.
        String followCount = String.valueOf(item.getFans_num());
        helper
                .setImage(R.id.main_riv_search_user_avatar, item.getHead())
                .setText(R.id.main_tv_search_user_nickname, item.getNick_name())
                .setText(R.id.main_tv_search_user_sign, item.getSign())
                .setVisible(R.id.main_tv_search_user_sign, !TextUtils.isEmpty(item.getSign()))
                .setText(R.id.main_tv_search_user_fans_count,
                        item.getFans_num() <= 0 ? "粉丝  0" :
                                (followCount.length() > 4 ? String.format("粉丝  %s.%sw", followCount.substring(0, followCount.length() - 4),
                                        followCount.substring(followCount.length() - 4, followCount.length() - 2)) : String.format("粉丝  %s", followCount))
                )
                .setText(R.id.main_rtv_search_user_follow, item.getPaste_status() == 0 ? "关注" : "已关注")
                .addOnClickListener(R.id.main_rtv_search_user_follow);
        RadiusTextView rtvFollow = helper.getView(R.id.main_rtv_search_user_follow);
        // Unfollowed rows get a filled button in the accent colour with white text. Followed rows
        // get the grey colour for text and border on a white background.
        rtvFollow.getDelegate().setTextColor(context.getResources().getColor(item.getPaste_status() == 0 ? R.color.white : R.color.color_FF999999));
        rtvFollow.getDelegate().setStrokeColor(context.getResources().getColor(item.getPaste_status() == 0 ? R.color.color_FFFE3E57 : R.color.color_FF999999));
        rtvFollow.getDelegate().setBackgroundColor(context.getResources().getColor(item.getPaste_status() == 0 ? R.color.color_FFFE3E57 : R.color.white));


        TextView tvFansCount = helper.getView(R.id.main_tv_search_user_fans_count);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvFansCount.getLayoutParams();
        // Without a signature line, the fan count gets a 4dp top margin; with one, it gets none.
        params.topMargin = TextUtils.isEmpty(item.getSign()) ? SizeUtils.dp2px(4) : 0;
        tvFansCount.post(() -> tvFansCount.setLayoutParams(params));
    }
}
