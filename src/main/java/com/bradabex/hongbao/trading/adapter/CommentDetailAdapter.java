package com.bradabex.hongbao.trading.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.bean.Comment;

/**
 * One comment's thread: the comment itself (view type 0), then its replies. View type 3 is the
 * empty placeholder the model adds when there are no replies; it shows no author or counts.
 */
public class CommentDetailAdapter extends ForumAdapter {

    @Override
    protected void convert(AdapterViewHolder helper, Comment item) {
        super.convert(helper, item);
        boolean placeholder = item.getViewType() == 3;
        helper.setVisible(R.id.trading_iv_forum_avatar, !placeholder)
                .setVisible(R.id.trading_tv_forum_like, !placeholder)
                .setVisible(R.id.trading_tv_forum_dislike, !placeholder)
                .setVisible(R.id.trading_iv_forum_comment, !placeholder)
                .setVisible(R.id.trading_tv_forum_reply, item.getViewType() == 0);
    }
}
