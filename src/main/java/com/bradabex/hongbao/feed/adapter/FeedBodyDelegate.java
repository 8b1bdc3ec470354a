/*
 * Binds a Feed into a feed-body list row whose layout is chosen by the caller. The text, images,
 * view/like/comment counts and address are each passed to a ViewBinder helper, and the like-count
 * view is registered for clicks.
 */
package com.bradabex.hongbao.feed.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.util.ViewBinder;

/**
 * <pre>
 *     desc  : 动态列表视图类型 Delegate
 * </pre>
 */
public class FeedBodyDelegate extends ItemDelegate<Feed> {

    private int layoutResId;

    /**
     * The layout id is fixed at construction, so separate instances can apply this same Feed
     * binding to different layouts.
     */
    public FeedBodyDelegate(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void convert(AdapterViewHolder holder, Feed item) {
        // 内容
        ViewBinder.setTextOrHide(item.getContent(), holder.getView(R.id.feed_tv_recycler_item_content));
        // 图片
        ViewBinder.showImages(holder.itemView.getContext(), item.getImgs(), holder.getView(R.id.feed_ll_recycler_item_images));
        // 浏览量、点赞数、评论数
        ViewBinder.bindFeedCounts(item,
                holder.getView(R.id.feed_tv_item_view_num),
                holder.getView(R.id.feed_tv_item_like_num),
                holder.getView(R.id.feed_tv_item_comment_num));
        // 位置
        ViewBinder.setTextSafely(item.getAddress(), holder.getView(R.id.feed_tv_item_location));
        // Only the like count is registered, so it is the one child view of this row whose taps
        // are reported through the holder.
        holder.addOnClickListener(R.id.feed_tv_item_like_num);
    }

}
