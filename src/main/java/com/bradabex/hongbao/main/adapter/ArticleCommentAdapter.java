/*
 * Binds one article comment into its list row: avatar, shortened nickname, like count and like
 * icon, reply-count labels, relative time, a publisher badge and an optional preview of one reply.
 * The display choices come from comparing ids. The comment author is compared with the article
 * author, the current user from UserManager with the comment author, and the reply author with the
 * article author. Click listeners for the row, avatar, like and action views are registered
 * through the holder, then disabled together when the comment has no id.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.util.LinkTouchHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleCommentAdapter extends ItemDelegate<ArticleComment> {

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_article_details_comment;
    }

    @Override
    public void convert(AdapterViewHolder holder, ArticleComment item) {

        Context context = holder.itemView.getContext();

        // Reply counts above four digits are shown in units of ten thousand with two truncated
        // decimals: 123456 gives "12" and "34", so the label reads 12.34w. A count of 5 reads as 5
        // replies, and zero or a negative count shows only the bare reply label.
        String tempCount = String.valueOf(item.getReply_count());
        int temp = item.getLike_num();
        String tempComment = String.valueOf(item.getReply_count());
        // Names longer than nine characters are cut to nine and followed by "...", so a
        // 12-character name shows its first 9. With no user, the nickname is empty.
        int beage = item.getUser() != null ? item.getUser().getNick_name().length() : 0;
        //判断是否是文章所属用户
        boolean isPublisher = !(TextUtils.isEmpty(item.getUser_id()) || !item.getUser_id().equals(item.getArticle_author_user_id()));
        // create_time is multiplied by a long literal, turning seconds into milliseconds in long
        // arithmetic before the friendly span is computed. The publisher label shows only when the
        // comment's user id is non-empty and equals the article author's id. The all-comments link
        // shows only with at least two replies.
        holder
                .setImage(R.id.main_riv_comment_avatar, item.getUser() != null ? item.getUser().getHead() : "")
                .setText(R.id.main_tv_comment_nickname, item.getUser() != null ? beage > 9 ? String.format("%s...", item.getUser().getNick_name().substring(0, 9)) : item.getUser().getNick_name() : "")
                .setText(R.id.main_tv_comment_sign, String.format("共收到%s个赞", UserManager.formatCount(temp)))
                .setText(R.id.main_tv_comment_like, UserManager.formatCount(temp))
                .setText(R.id.main_tv_comment_content, item.getContent())
                .setVisible(R.id.main_tv_comment_author_like, item.getArticle_author_is_like() != 0)
                .setText(R.id.main_rtv_comment_reply_num, item.getReply_count() <= 0 ? "回复" : tempCount.length() > 4 ? String.format("%s.%sw条回复", tempCount.substring(0, tempCount.length() - 4), tempCount.substring(tempCount.length() - 4, tempCount.length() - 2)) : String.format("%s条回复", tempCount))
                .setText(R.id.main_tv_comment_time, com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(item.getCreate_time() * 1000L))
                .setVisible(R.id.main_rcl_comment_reply_content_bg, item.getRelpy() != null && item.getRelpy().getUser() != null)
                .setText(R.id.main_tv_comment_comment_num, item.getReply_count() <= 0 ? "查看全部0条评论 " : tempComment.length() > 4 ? String.format("查看全部%s.%sw条评论", tempComment.substring(0, tempComment.length() - 4), tempComment.substring(tempComment.length() - 4, tempComment.length() - 2)) : String.format("查看全部%s条评论", tempComment))
                .setVisible(R.id.main_tv_comment_comment_num, item.getReply_count() > 1)
                .setVisible(R.id.main_rtv_comment_label, isPublisher)
                .addOnClickListener(R.id.main_cl_comment_root)
                .addOnClickListener(R.id.main_riv_comment_avatar)
                .addOnClickListener(R.id.main_tv_comment_like)
                .addOnClickListener(R.id.main_tv_comment_other_actions)
        ;

        TextView tvDelete = holder.getView(R.id.main_tv_comment_other_actions);
        boolean deleteVisible = false;

        // The action view becomes a delete action only when a user id is present and equals the
        // comment's user id; otherwise it is a report action, with a different color.
        if (!(TextUtils.isEmpty(UserManager.getUserId()) || !UserManager.getUserId().equals(item.getUser_id()))) { //判断是否是当前用户
            deleteVisible = true;
        }

        tvDelete.setText(deleteVisible ? "删除" : "举报");
        tvDelete.setTextColor(context.getResources().getColor(deleteVisible ? R.color.color_FFD88D8D : R.color.color_FF0290E0));

        //点赞与未点赞字体颜色判定
        TextView tvHeart = holder.getView(R.id.main_tv_comment_like);

        tvHeart.setTextColor(context.getResources().getColor(item.getIs_like() == 0 ? R.color.color_FF666666 : R.color.color_FFFE4654));
        //点赞与未点赞图标判定
        Drawable collectLeftDrawable = context.getResources().getDrawable(item.getIs_like() == 0 ? R.mipmap.main_ic_article_details_comment_unselected_like : R.mipmap.main_ic_article_details_comment_selected_like);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without them the icon has empty bounds and is not drawn.
        collectLeftDrawable.setBounds(0, 0, collectLeftDrawable.getMinimumWidth(), collectLeftDrawable.getMinimumHeight());
        tvHeart.setCompoundDrawables(collectLeftDrawable, null, null, null);

        //设置评论内容相关回复
        TextView tvContent = holder.getView(R.id.main_tv_comment_content);
        TextView tvReply = holder.getView(R.id.main_tv_comment_reply_content);
        // The reply preview text is filled only when the reply and its user exist, the same
        // condition that controls its container's visibility in the chain above.
        if (item.getRelpy() != null && item.getRelpy().getUser() != null) {
            //回复用户与文章所属用户比对
            String currentUserId = item.getRelpy().getUser().getId();
            String articleUserId = item.getArticle_author_user_id();
            // Replies written by the article author get an author badge and clickable topic spans
            // built here. Other replies get plain styled text and the shared hashtag link helper.
            if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(articleUserId)) {
                tvReply.setOnTouchListener(LinkTouchHelper.getInstance());
                // The space between nickname and colon is a placeholder that the author badge will
                // cover.
                String replyByAuthor = String.format("%s ：%s", item.getRelpy().getUser().getNick_name(), item.getRelpy().getContent());
                // A topic is '#' followed by 1 to 20 ASCII letters, digits or CJK ideographs in
                // the U+4E00 to U+9FA5 range; a longer run matches only its first 20 characters.
                Pattern pattern = Pattern.compile("#[0-9a-zA-Z\u4e00-\u9fa5]{1,20}");
                SpannableString string = new SpannableString(replyByAuthor);
                Matcher matcher = pattern.matcher(string);
                while (matcher.find()) {
                    String topic = matcher.group();
                    if (!TextUtils.isEmpty(topic)) {
                        int start = matcher.start();
                        int end = start + topic.length();
                        // Each span opens the topic details for the matched text including its
                        // leading '#', and draws in the accent color without underline; end equals
                        // matcher.end() because the match is exactly topic.
                        string.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ManagerHolder.getInstance().getDialogManager().toGambitDetails(topic);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(context.getResources().getColor(R.color.color_FFD88D8D));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The ImageSpan covers the single character at index size, which is the
                // placeholder space: for nickname "Ann" the text is "Ann ：hi" and index 3 is that
                // space.
                int size = item.getRelpy().getUser().getNick_name().length();
                string.setSpan(new ImageSpan(context, R.mipmap.main_ic_article_details_author), size, size + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReply.setText(string);
            } else {
                // Only the nickname-and-colon segment is sized at 12sp, since SpanUtils applies
                // setFontSize to the segment appended just before it.
                CharSequence ssb = new SpanUtils().append(String.format("%s：", item.getRelpy().getUser().getNick_name())).setFontSize(12, true).append(item.getRelpy().getContent()).create();
                tvReply.setText(ssb);
                UserManager.setHashtagLinks(context, tvReply);
            }
        }

        // Hashtag links in the main content are applied after its text was set in the chain above.
        UserManager.setHashtagLinks(context, tvContent);

        //评论id为空时禁用点击
        ConstraintLayout clRoot = holder.getView(R.id.main_cl_comment_root);
        ImageView rivAvatar = holder.getView(R.id.main_riv_comment_avatar);
        // Rows with an empty comment id have their clickable views disabled, so the registered
        // click listeners do not fire for them.
        rivAvatar.setEnabled(!TextUtils.isEmpty(item.getComment_id()));
        clRoot.setEnabled(!TextUtils.isEmpty(item.getComment_id()));
        tvHeart.setEnabled(!TextUtils.isEmpty(item.getComment_id()));
        tvDelete.setEnabled(!TextUtils.isEmpty(item.getComment_id()));
    }
}
