/*
 * Provides the layout for a feed-content row in a multi-type list; convert binds nothing from the
 * Feed, so the row shows only its layout's own contents.
 */
package com.bradabex.hongbao.feed.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;

/**
 * <pre>
 *     desc  : 动态头部视图类型 Delegate
 * </pre>
 */
public class FeedContentDelegate extends ItemDelegate<Feed> {

    @Override
    public void convert(AdapterViewHolder holder, Feed feed) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_recycler_item_feed_content;
    }
}
