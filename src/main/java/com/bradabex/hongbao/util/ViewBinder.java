/*
 * Static helpers that fill feed views: a clickable image strip, text views that hide when the text
 * is empty or setting it fails, and view, like and comment counters with a like icon.
 */
package com.bradabex.hongbao.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ViewBinder {

    /**
     * Rebuilds the strip on every call. A single image is shown at 90dp, and two or more are shown
     * at 70dp each. All thumbnails share one LayoutParams with a 5dp right margin. An empty list
     * hides the layout.
     */
    public static void showImages(Context context, final List<String> imageList, LinearLayout layout) {
        layout.removeAllViews();
        if (!CollectionUtils.isEmpty(imageList)) {
            layout.setVisibility(View.VISIBLE);
            int size = SizeUtils.dp2px(imageList.size() > 1 ? 70 : 90);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.rightMargin = SizeUtils.dp2px(5);
            for (int i = 0; i < imageList.size(); i++) {
                String m = imageList.get(i);
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.loadImage(imageView, m);
                // The loop index is copied into an effectively final local so the click lambda
                // opens the preview at this thumbnail's position, with a copy of the list.
                int index = i;
                imageView.setOnClickListener(v -> {
                    ManagerHolder.getInstance().getCommonNavigator().previewImageUrls(new ArrayList<>(imageList), index);
                });
                layout.addView(imageView);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public static void setTextOrHide(String text, TextView tv) {
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Any exception thrown by setText hides the view instead of reaching the caller.
     */
    public static void setTextSafely(String text, TextView tv) {
        try {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            tv.setVisibility(View.GONE);
        }
    }

    public static void bindFeedCounts(Feed feed, TextView tvView, TextView tvLike, TextView tvComment) {
        // The count is styled at 12sp in the tertiary text colour, after the plain label prefix.
        tvView.setText(new SpanUtils()
                .append("看过 ")
                .append(String.valueOf(feed.getView_count())).setFontSize(12, true).setForegroundColor(tvView.getContext().getResources().getColor(R.color.colorTextTertiary))
                .create());
        tvLike.setText(String.valueOf(feed.getLike_count()));
        // Only is_like equal to 1 selects the checked icon; any other value shows the normal one.
        int likeIconRes = feed.getIs_like() == 1 ? R.mipmap.feed_ic_like_checked : R.mipmap.feed_ic_like_normal;
        tvLike.setCompoundDrawablesWithIntrinsicBounds(likeIconRes, 0, 0, 0);
        tvComment.setText(String.valueOf(feed.getComment_count()));
    }
}
