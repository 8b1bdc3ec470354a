/*
 * Binds Ranking entries into home_recycler_item_ranking rows. For each row, convert makes one
 * chained set of calls on the view holder that fills the avatar, badge, nickname, rank label,
 * amount and like state. Top-three rows and liked rows get their own colours. Taps on the like
 * icon and the like count are registered as child clicks for the adapter's owner to handle.
 */
package com.bradabex.hongbao.ranking.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Ranking;

public class RankingAdapter extends BaseListAdapter<Ranking> {

    // Badge icons for ranks 1 to 3
    private static final int[] rankIcons = {R.mipmap.home_ic_ranking_top1,
            R.mipmap.home_ic_ranking_top2, R.mipmap.home_ic_ranking_top3};

    public RankingAdapter() {
        super(R.layout.home_recycler_item_ranking);
    }

    @Override
    protected void convert(AdapterViewHolder helper, Ranking item) {
        Context context = helper.itemView.getContext();
        boolean isSelf = UserManager.isCurrentUser(item.getUser_id());
        // Only ranks 1, 2 and 3 count as top ranks. A rank of 0 or above 3 does not.
        boolean isTopRank = item.getRank() > 0 && item.getRank() < 4;
        // True when total_money is empty. In that case the gold count is shown with the 金币 unit;
        // otherwise the money string is shown with 元.
        boolean showMoney = TextUtils.isEmpty(item.getTotal_money());
        int mainColor = context.getResources().getColor(isTopRank ? R.color.color_E6AE72 :
                R.color.colorTextTertiary);
        boolean isLike = item.getIs_like() == 1;
        int likeColor = context.getResources().getColor(isLike ? R.color.color_fc5448 :
                R.color.colorTextSecondary);
        // The badge is the VIP frame whenever is_vip is nonzero. Otherwise top ranks map to
        // rankIcons[rank - 1] (rank 2 → index 1 → top2), and every other rank gets resource 0. A
        // rank of 0 shows as 第10W+名. SpanUtils applies setFontSize to the last appended part, so
        // only the unit is drawn at 12dp.
        helper.setImage(R.id.home_iv_ranking_avatar, item.getHead_path())
                .setImageResource(R.id.home_iv_ranking_top,
                        item.getIs_vip() != 0 ? R.mipmap.mine_ic_mine_vip_picture_frame :
                        isTopRank ? rankIcons[item.getRank() - 1] : 0)
                .setText(R.id.home_tv_ranking_nickname, isSelf ? "我" : item.getNick_name())
                .setTextColor(R.id.home_tv_ranking_nickname, item.getIs_vip() != 0 ? context
                        .getResources().getColor(R.color.color_FFFC5448) : context
                        .getResources().getColor(R.color.color_FF333333))
                .setText(R.id.home_tv_ranking_rank, String.format("第%s名",
                        item.getRank() == 0 ? "10W+" : String.valueOf(item.getRank())))
                .setTextColor(R.id.home_tv_ranking_rank, mainColor)
                .setText(R.id.home_tv_ranking_gold, new SpanUtils()
                        .append(showMoney ? String.valueOf(item.getTotal_gold()) : item.getTotal_money())
                        .append(showMoney ? "金币" : "元")
                        .setFontSize(12, true).create())
                .setTextColor(R.id.home_tv_ranking_gold, mainColor)
                .setText(R.id.home_tv_ranking_like, item.getLike())
                .setTextColor(R.id.home_tv_ranking_like, likeColor)
                .setImageResource(R.id.home_iv_ranking_like, isLike ? R.mipmap.home_ic_ranking_like_selected :
                        R.mipmap.home_ic_ranking_like_normal)
                .addOnClickListener(R.id.home_iv_ranking_like)
                .addOnClickListener(R.id.home_tv_ranking_like);
    }
}
