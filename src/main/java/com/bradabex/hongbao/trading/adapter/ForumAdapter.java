/*
 * Binds one Comment per row and registers three child clicks on every bind. CommentDetailAdapter
 * reuses this convert and then hides parts of the row for its placeholder entries.
 */
package com.bradabex.hongbao.trading.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Comment;

/**
 * Gem forum topic list: author, text, reply count, like and dislike counts. Comment, like and
 * dislike are child clicks handled by the screen.
 */
public class ForumAdapter extends BaseListAdapter<Comment> {

    public ForumAdapter() {
        super(R.layout.trading_recycler_item_forum_comment);
    }

    @Override
    protected void convert(AdapterViewHolder helper, Comment item) {
        // create_time is multiplied by 1000 before formatting, so it is read as seconds; the
        // avatar is drawn as a circle.
        helper.setImageCircle(R.id.trading_iv_forum_avatar, item.getUser_head())
                .setText(R.id.trading_tv_forum_name, item.getUser_nick_name())
                .setText(R.id.trading_tv_forum_time, com.blankj.utilcode.util.TimeUtils.millis2String(item.getCreate_time() * 1000))
                .setText(R.id.trading_tv_forum_content, item.getContent())
                .setText(R.id.trading_tv_forum_reply, String.valueOf(item.getReply_count()))
                .setText(R.id.trading_tv_forum_like, String.valueOf(item.getLike_count()))
                .setText(R.id.trading_tv_forum_dislike, String.valueOf(item.getTread_count()));
        // Set on every bind, so a reused row never keeps another comment's like or dislike
        // highlight.
        helper.setSelectedAt(R.id.trading_tv_forum_like, item.isLike())
                .setSelectedAt(R.id.trading_tv_forum_dislike, item.isDislike());
        // Registered on each bind because rows are recycled across items.
        helper.addOnClickListener(R.id.trading_iv_forum_comment, R.id.trading_tv_forum_like, R.id.trading_tv_forum_dislike);
    }
}
