/*
 * Shows a feed's text, location, view count, like count and comment count in a padded white panel.
 * Constructing it inflates the layout from getLayoutRes, binds the five views and applies
 * initStyle. setFeedInfo then fills the views from a Feed. The like view is exposed so callers can
 * attach a click listener to it or read it.
 */
package com.bradabex.hongbao.module.feed.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.Feed;

public class FeedContentView extends ConstraintLayout {

    @BindView(R.id.feed_tv_content)
    TextView mTvContent;
    @BindView(R.id.feed_tv_location)
    RadiusTextView mTvLocation;
    @BindView(R.id.feed_tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.feed_tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.feed_tv_view_num)
    TextView mTvViewNum;

    public FeedContentView(Context context) {
        this(context, null);
    }

    public FeedContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getLayoutRes and initStyle can be overridden and run inside this constructor, before a
        // subclass's own fields are initialized, so overrides must not rely on those fields. The
        // layout must hold all five bound ids.
        View.inflate(getContext(), getLayoutRes(), this);
        ButterKnife.bind(this);

        initStyle();
    }

    protected int getLayoutRes(){
        return R.layout.feed_include_item_feed_info;
    }

    private void setContent(String content) {
        // Null or empty text hides the view rather than leaving a blank line.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
            mTvContent.setVisibility(VISIBLE);
        } else {
            mTvContent.setVisibility(GONE);
        }
    }

    private void setLocation(String location) {
        if (!TextUtils.isEmpty(location)) {
            mTvLocation.setText(location);
            mTvLocation.setVisibility(VISIBLE);
        } else {
            mTvLocation.setVisibility(GONE);
        }
    }

    protected void initStyle() {
        setBackgroundColor(getContext().getResources().getColor(R.color.white));
        // Padding is 20 dp on both sides, 22 dp on top and 5 dp at the bottom, converted to
        // pixels.
        int edgeSpace = SizeUtils.dp2px(20);
        int topSpace = SizeUtils.dp2px(22);
        int bottomSpace = SizeUtils.dp2px(5);
        setPadding(edgeSpace, topSpace, edgeSpace, bottomSpace);
    }

    public TextView getLikeTextView() {
        return mTvLikeNum;
    }

    public void setFeedInfo(Feed item) {
        // item must be non-null, since it is read without a check.
        setContent(item.getContent());

        setStats(item.getView_count(),
                item.getLike_count(),
                item.getIs_like(),
                item.getComment_count());

        setLocation(item.getAddress());

    }

    private void setStats(int viewCount, int likeCount, int isLike, int commentCount) {
        mTvViewNum.setText(getContext().getString(R.string.feed_view_count, viewCount));
        mTvLikeNum.setText(String.valueOf(likeCount));
        int iconRes = R.mipmap.feed_ic_like_normal;
        // Only an is_like value of 1 shows the checked icon; 0 or any other value shows the normal
        // one.
        if (isLike == 1) {
            iconRes = R.mipmap.feed_ic_like_checked;
        }
        mTvLikeNum.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        mTvCommentNum.setText(String.valueOf(commentCount));
    }

    public void setLikeClickListener(OnClickListener clickListener) {
        mTvLikeNum.setOnClickListener(clickListener);
    }

}
