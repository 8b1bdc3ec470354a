/*
 * Binds each MsgContent to a row by first choosing a user and a text according to the type fixed
 * at construction. It then fills the avatar, nickname, text and time from them, falling back to
 * empty values where the message carries no user.
 */
package com.bradabex.hongbao.mine.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.bradabex.hongbao.CurrentComment;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.MsgContent;

/**
 * Rows of "comments I received" (type 0: the commenter and the comment) or "likes I received"
 * (other types: the user who liked). The avatar is a child click target.
 */
public class CommentMsgAdapter extends BaseListAdapter<MsgContent> {

    private final int commentType;

    public CommentMsgAdapter(int commentType) {
        super(R.layout.mine_recycler_item_comment_msg);
        this.commentType = commentType;
    }

    @Override
    protected void convert(AdapterViewHolder holder, MsgContent item) {
        // Stays null when a comment row has no current comment or that comment has no user; the
        // avatar then gets null and the nickname an empty string.
        CommunityUser user = null;
        String content;
        if (commentType == 0) {
            CurrentComment comment = item.getCurrent_comment();
            if (comment != null) {
                user = comment.getUser();
            }
            // A message without a current comment shows an empty text rather than failing.
            content = comment != null ? comment.getContent() : "";
        } else {
            user = item.getCurrent_user();
            content = "赞了你";
        }
        holder.setImageCircle(R.id.trading_iv_comment_avatar, user != null ? user.getHead() : null);
        // create_time is treated as seconds and scaled to milliseconds; 90 becomes 90000.
        // Multiplying by 1000L keeps the arithmetic in long.
        holder.setText(R.id.mine_tv_comment_msg_nickname, user != null ? user.getNick_name() : "")
                .setText(R.id.mine_tv_comment_msg_content, content)
                .setText(R.id.mine_tv_comment_msg_time, TimeUtils.millis2String(item.getCreate_time() * 1000L))
                .addOnClickListener(R.id.trading_iv_comment_avatar);
    }
}
