/*
 * Supplies the comment row layout for a multi-type list; its bind step is empty, so the row shows
 * only what the layout itself holds.
 */
package com.bradabex.hongbao.feed.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;

public class CommentDelegate extends ItemDelegate<Comment> {

    @Override
    public void convert(AdapterViewHolder holder, Comment comment) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_recycler_item_comment;
    }
}
