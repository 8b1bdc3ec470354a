package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;

public class OtherUserAdapter extends BaseListAdapter<OtherUserInfo> {
    /**
     * Stays 0 when the no-argument constructor is used, so followed users are then labelled "已关注".
     */
    private int followType;

    public OtherUserAdapter() {
        super(R.layout.main_recycler_item_other_user);
    }

    /**
     * @param pasteStatus 0 未关注 1 已关注
     */
    public void toggleFollow(int position, int pasteStatus) {
        // Does nothing on an empty list; position is not range-checked and must point at an
        // existing item.
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }
        // Following increments fans: status 0 with 9 fans becomes status 1 with 10. Unfollowing
        // decrements but never goes below zero, so 0 fans stays 0.
        int num = getData().get(position).getFans_num();
        if (pasteStatus == 0) {
            getData().get(position).setPaste_status(1);
            getData().get(position).setFans_num(num + 1);
        } else {
            getData().get(position).setPaste_status(0);
            getData().get(position).setFans_num(num > 0 ? num - 1 : num);
        }
        notifyItemChanged(position);
    }

    /**
     * @param type 0 时已关注显示“已关注”，否则显示“互相关注”
     */
    public OtherUserAdapter(int type) {
        super(R.layout.main_recycler_item_other_user);
        this.followType = type;

    }

    @Override
    protected void convert(AdapterViewHolder holder, OtherUserInfo data) {
        Context context = holder.itemView.getContext();
        // Nicknames longer than 7 characters and signatures longer than 12 are cut and given
        // "...". Fan counts over four digits drop the last two digits, without rounding: "123456"
        // becomes "粉丝  12.34w", and counts of zero or less show "粉丝  0".
        String numStr = String.valueOf(data.getFans_num());//粉丝数
        holder.setImage(R.id.main_riv_item_other_user_avatar, data.getHead())//头像
                .setText(R.id.main_tv_item_other_user_nickname, (TextUtils.isEmpty(data.getNick_name()) || data.getNick_name().length() <= 7)//昵称
                        ? (CharSequence) data.getNick_name()
                        : String.format("%s...", data.getNick_name().substring(0, 7)))
                .setText(R.id.main_tv_item_other_user_sign, (TextUtils.isEmpty(data.getSign()) || data.getSign().length() <= 12)//简介
                        ? data.getSign()
                        : String.format("%s...", data.getSign().substring(0, 12)))
                .setGone(R.id.main_tv_item_other_user_sign, !TextUtils.isEmpty(data.getSign()))
                .setText(R.id.main_tv_item_other_user_fans_num, (data.getFans_num() <= 0)
                        ? "粉丝  0"
                        : (numStr.length() > 4 ? String.format("粉丝  %s.%sw", numStr.substring(0, numStr.length() - 4), numStr.substring(numStr.length() - 4, numStr.length() - 2)) : String.format("粉丝  %s", numStr)))
                .addOnClickListener(R.id.main_rtv_item_other_user_follow);
        RadiusTextView rtvFollow = (RadiusTextView) holder.getView(R.id.main_rtv_item_other_user_follow);//关注
        // Not followed shows white text on a red fill with a red stroke; followed shows gray text
        // and a gray stroke on white.
        rtvFollow.getDelegate().setTextColor(context.getResources().getColor(data.getPaste_status() == 0 ? R.color.white : R.color.color_FF999999));
        rtvFollow.getDelegate().setBackgroundColor(context.getResources().getColor(data.getPaste_status() == 0 ? R.color.color_FFFF6569 : R.color.white));
        rtvFollow.getDelegate().setStrokeColor(context.getResources().getColor(data.getPaste_status() == 0 ? R.color.color_FFFF6569 : R.color.color_FF999999));
        rtvFollow.setText(data.getPaste_status() == 0
                ? "关注"
                : followType == 0 ? "已关注" : "互相关注");
        TextView tvNum = (TextView) holder.getView(R.id.main_tv_item_other_user_fans_num);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvNum.getLayoutParams();
        // Users with no signature get a 4dp top margin on the fan count; all others get 0.
        lp.topMargin = TextUtils.isEmpty(data.getSign()) ? SizeUtils.dp2px(4f) : 0;
        //对view动态设置顶部margin
        tvNum.post(() -> tvNum.setLayoutParams(lp));
    }
}
