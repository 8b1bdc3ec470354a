/*
 * Fills one row of an article's like list with a user's avatar, nickname and signature, and
 * registers a click listener on the avatar so the list can react to taps on it.
 */
package com.bradabex.hongbao.main.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.CommunityUser;

public class ArticleLikeAdapter extends ItemDelegate<CommunityUser> {

    @Override
    public void convert(AdapterViewHolder helper, CommunityUser user) {
        helper.setImage(R.id.main_riv_article_details_like_avatar, user.getHead())
                .setText(R.id.main_tv_article_details_like_nickname, user.getNick_name())
                .setText(R.id.main_tv_article_details_like_sign, user.getSign())
                .addOnClickListener(R.id.main_riv_article_details_like_avatar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_article_details_like;
    }
}
