/*
 * Binds one comment row: avatar, nickname, like count, relative time, a role label, a
 * delete-or-report action and the content. A comment is standalone when it has no main comment id
 * or when it replies to the main comment itself. Otherwise the upper box quotes the replied-to
 * comment, and the comment's own text moves to a second text view that is then shown. Clicks on
 * the avatar, row, like and action views are registered for the list's child-click listener, and
 * those views are disabled when the comment has no id.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.ArticleComment;

public class CommentDetailsAdapter extends BaseListAdapter<ArticleComment> {

    public CommentDetailsAdapter() {
        super(R.layout.main_recycler_item_comment_details_comment);
    }

    @Override
    protected void convert(AdapterViewHolder helper, ArticleComment o) {
        Context context = helper.itemView.getContext();
        // Example: main id "a" with reply id "a" gives true. Main id "a" with reply id "b" gives
        // false, so the quote and the separate reply view are used.
        boolean onlySelf = TextUtils.isEmpty(o.getMain_comment_id())
                || !TextUtils.isEmpty(o.getMain_comment_id()) && o.getMain_comment_id().equals(o.getReply_comment_id());
        // Like counts above four digits are shown in units of ten thousand with two truncated
        // decimals: 123456 becomes "12.34w". 9999 stays "9999", and zero or negative shows "0".
        String likeNum = String.valueOf(o.getLike_num());
        // Names over 9 characters show their first 9 followed by "...", so a 12-character name
        // loses its last 3. A null user yields an empty name and avatar.
        int nameLength = o.getUser() != null ? o.getUser().getNick_name().length() : 0;
        // Create time is in seconds and is multiplied by 1000 for the millisecond-based friendly
        // span. The separate reply view is gone for standalone comments.
        helper.setImage(R.id.main_riv_comment_avatar, o.getUser() != null ? o.getUser().getHead() : "")
                .setText(R.id.main_tv_comment_nickname, o.getUser() != null ? nameLength > 9 ?
                        (CharSequence) String.format("%s...", o.getUser().getNick_name().substring(0, 9)) : (CharSequence) o.getUser().getNick_name() : "")
                .setText(R.id.main_tv_comment_like, o.getLike_num() <= 0 ? "0" : likeNum.length() > 4
                        ? String.format("%s.%sw", likeNum.substring(0, likeNum.length() - 4), likeNum.substring(likeNum.length() - 4, likeNum.length() - 2)) : likeNum)
                .setText(R.id.main_tv_comment_time, TimeUtils.getFriendlyTimeSpanByNow(o.getCreate_time() * 1000L))
                .setGone(R.id.main_tv_comment_reply_content, !onlySelf)
                .addOnClickListener(R.id.main_riv_comment_avatar)
                .addOnClickListener(R.id.main_cl_comment_root)
                .addOnClickListener(R.id.main_tv_comment_like)
                .addOnClickListener(R.id.main_tv_comment_other_actions);
        // 楼主，作者
        RadiusTextView rtvLabel = helper.getView(R.id.main_rtv_comment_label);
        // 0 means no label. 1 means the commenter wrote the article, shown as a red "作者". 2 means
        // the commenter also wrote the replied-to comment, shown as a blue "楼主". The author check
        // wins when both hold.
        int type = 0;
        if (!TextUtils.isEmpty(o.getUser_id())) {
            if (o.getUser_id().equals(o.getArticle_author_user_id())) {
                type = 1;
            } else if (o.getReply_comment() != null && !TextUtils.isEmpty(o.getReply_comment().getUser_id()) && o.getUser_id().equals(o.getReply_comment().getUser_id())) {
                type = 2;
            }
        }
        if (type == 0) {
            rtvLabel.setVisibility(View.GONE);
        } else {
            rtvLabel.setVisibility(View.VISIBLE);
            rtvLabel.getDelegate()
                    .setBackgroundColor(context.getResources().getColor(type == 1 ? R.color.color_FFFD355B : R.color.color_FF0290E0));
            rtvLabel.setText(type == 1 ? "作者" : "楼主");
        }

        TextView otherActions = helper.getView(R.id.main_tv_comment_other_actions);
        // Only a signed-in user who owns the comment gets a red "删除". Everyone else, including
        // anyone with an empty user id, gets a blue "举报".
        boolean curUser = !TextUtils.isEmpty(UserManager.getUserId())
                && UserManager.getUserId().equals(o.getUser_id());
        otherActions.setText(curUser ? "删除" : "举报");
        otherActions.setTextColor(context.getResources()
                .getColor(curUser ? R.color.color_FFD88D8D : R.color.color_FF0290E0));
        TextView likeTextView = helper.getView(R.id.main_tv_comment_like);
        // is_like 0 shows grey text and the unselected icon; any other value shows red and the
        // selected icon. Bounds are set by hand because setCompoundDrawables draws with the
        // drawable's current bounds.
        likeTextView.setTextColor(context.getResources().getColor(o.getIs_like() == 0 ? R.color.color_FF666666 : R.color.color_FFFE4654));
        Drawable likeDrawable = context.getResources().getDrawable(o.getIs_like() == 0 ? R.mipmap.main_ic_article_details_comment_unselected_like : R.mipmap.main_ic_article_details_comment_selected_like);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
        likeTextView.setCompoundDrawables(likeDrawable, null, null, null);
        // 内容
        RadiusTextView contentTextView = helper.getView(R.id.main_rtv_comment_content);
        TextView replyTextView = helper.getView(R.id.main_tv_comment_reply_content);
        // Replies show "@ name：" in bold followed by the replied-to content, on grey with 8dp
        // padding. Standalone comments show their own content flush on white. Padding and
        // background are set in both branches because rows are reused.
        contentTextView.setText(onlySelf ? o.getContent() : new SpanUtils()
                .append(String.format("@ %s：", (o.getReply_comment() != null && o.getReply_comment().getUser() != null) ? o.getReply_comment().getUser().getNick_name() : "")).setBold()
                .append(o.getReply_comment() != null ? o.getReply_comment().getContent() : "").create());
        int pad = onlySelf ? 0 : SizeUtils.dp2px(8.0F);
        contentTextView.setPadding(pad, pad, pad, pad);
        contentTextView.getDelegate().setBackgroundColor(context.getResources().getColor(onlySelf ? R.color.white : R.color.color_FFF1F1F1));
        replyTextView.setText(o.getContent());

        UserManager.setHashtagLinks(context, contentTextView);
        UserManager.setHashtagLinks(context, replyTextView);

        ConstraintLayout root = helper.getView(R.id.main_cl_comment_root);
        ImageView avatar = helper.getView(R.id.main_riv_comment_avatar);
        // An empty comment id disables all four registered views, so none of their clicks are
        // performed.
        avatar.setEnabled(!TextUtils.isEmpty(o.getComment_id()));
        root.setEnabled(!TextUtils.isEmpty(o.getComment_id()));
        likeTextView.setEnabled(!TextUtils.isEmpty(o.getComment_id()));
        otherActions.setEnabled(!TextUtils.isEmpty(o.getComment_id()));
    }

}
