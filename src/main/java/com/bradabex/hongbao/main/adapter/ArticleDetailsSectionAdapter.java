/*
 * Fills one article-details section row. The comment, like and watch counts become short labels,
 * and two views are toggled by tab_type. The label matching tab_type gets color_FF333333 and the
 * other gets color_FF999999. Click listeners on the like and comment labels are registered through
 * the holder so the list can handle those taps.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.ArticleDetailsSection;

public class ArticleDetailsSectionAdapter extends ItemDelegate<ArticleDetailsSection> {

    @Override
    public void convert(AdapterViewHolder helper, ArticleDetailsSection section) {
        Context context = helper.itemView.getContext();
        String commentNum = String.valueOf(section.getComment_num());
        String likeNum = String.valueOf(section.getLike_num());
        String watchNum = String.valueOf(section.getWatch_num());
        // All three counts follow the same rule. Zero or below shows 0, and up to four digits
        // shows the number as is. Longer numbers are cut into ten-thousands with two truncated
        // decimals and a w: 123456 splits into "12" and "34" to give 评论 12.34w, and 12399 gives
        // 1.23w with no rounding.
        helper.setText(R.id.main_tv_article_details_comment_num, (section.getComment_num() <= 0) ? "评论 0" : (commentNum.length() > 4)
                        ? String.format("评论 %s.%sw", commentNum.substring(0, commentNum.length() - 4),
                        commentNum.substring(commentNum.length() - 4, commentNum.length() - 2))
                        : String.format("评论 %s", commentNum))
                .setText(R.id.main_tv_article_details_like_num, (section.getLike_num() <= 0) ? "点赞 0" : (likeNum.length() > 4)
                        ? String.format("点赞 %s.%sw", likeNum.substring(0, likeNum.length() - 4),
                        likeNum.substring(likeNum.length() - 4, likeNum.length() - 2))
                        : String.format("点赞 %s", likeNum))
                .setText(R.id.main_tv_article_details_watch_num, (section.getWatch_num() <= 0) ? "0人看过" : (watchNum.length() > 4)
                        ? String.format("%s.%sw人看过", watchNum.substring(0, watchNum.length() - 4),
                        watchNum.substring(watchNum.length() - 4, watchNum.length() - 2))
                        : String.format("%s人看过", watchNum))
                .setGone(R.id.main_rtv_article_details_like_num, section.getTab_type() == 0)
                .setGone(R.id.main_rtv_article_details_comment_num, section.getTab_type() == 1)
                .addOnClickListener(R.id.main_tv_article_details_like_num)
                .addOnClickListener(R.id.main_tv_article_details_comment_num);

        TextView commentTextView = (TextView) helper.getView(R.id.main_tv_article_details_comment_num);
        TextView likeTextView = (TextView) helper.getView(R.id.main_tv_article_details_like_num);
        // tab_type 0 marks the like label and 1 marks the comment label; any other value leaves
        // both in color_FF999999.
        likeTextView.setTextColor(context.getResources().getColor(section.getTab_type() == 0 ?
                R.color.color_FF333333 : R.color.color_FF999999));
        commentTextView.setTextColor(context.getResources().getColor(section.getTab_type() == 1 ?
                R.color.color_FF333333 : R.color.color_FF999999));
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_article_details_section;
    }
}
