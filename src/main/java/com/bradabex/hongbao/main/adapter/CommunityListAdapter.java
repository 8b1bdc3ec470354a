/*
 * Binds one community post to a list row. It formats the share, comment and like counts, and uses
 * listType, showLocation and the post's first-item flag to pick which controls and click targets
 * appear. It also styles the follow and like states, turns hashtags in the content into clickable
 * spans, and fills a nested RecyclerView with the post's video or images. convert reads the
 * content back from its TextView after the setter chain has written it, so the hashtag step
 * depends on that order. Two one-shot flags, set from outside before a rebind, let a bind skip
 * everything or only the picture list, and each is cleared when it is used.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.community.listener.CommunityChildClickListener;
import com.bradabex.hongbao.util.LinkTouchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as an item delegate inside a MultiTypeAdapter: per-row state lives in the holder, while the
 * fields below are shared by every row this delegate binds.
 */
public class CommunityListAdapter extends ItemDelegate<CommunityList> {

    /**
     * May be null; when it is set and the post is not a first item, its item click listener is
     * forwarded to each picture adapter.
     */
    private MultiTypeAdapter headerAdapter;

    private boolean showLocation;
    /**
     * Compared with 1 and 2 throughout convert: 1 drives the top marker, the more button and
     * hiding the follow button; 2 drives the bottom group, hashtag handling and the picture
     * adapter's last argument.
     */
    private int listType;
    /**
     * One-shot flag: when true, the next bind stops before the picture list and resets it to
     * false.
     */
    private boolean skipPicture = false;
    /**
     * One-shot flag: when true, the next bind returns at once and resets it to false.
     */
    private boolean skipConvert = false;

    /**
     * Overwritten on every bind that reaches the picture step, so it holds the most recently bound
     * row's picture adapter, not any particular row's.
     */
    public CommunityPictureAdapter pictureAdapter;

    public CommunityListAdapter(int listType, boolean showLocation, MultiTypeAdapter headerAdapter) {
        this.showLocation = showLocation;
        this.listType = listType;
        this.headerAdapter = headerAdapter;
    }

    public void setSkipConvert(boolean skipConvert) {
        this.skipConvert = skipConvert;
    }

    @Override
    public void convert(AdapterViewHolder holder, CommunityList item) {
        // Returning before touching the holder leaves the row showing what it last displayed;
        // resetting the flag means only this one bind is skipped.
        if (skipConvert) {
            skipConvert = false;
            return;
        }
        Context context = holder.itemView.getContext();
        String shareNum = String.valueOf(item.getShare_num());
        String commentNum = String.valueOf(item.getComment_num());
        String likeNum = String.valueOf(item.getLike_num());
        // Counts longer than four digits become ten-thousands with two truncated decimals: 123456
        // splits into "12" and "34", giving "12.34w", and 12345 gives "1.23w". Zero or negative
        // shows "0". Shares and comments repeat this rule inline below.
        if (item.getLike_num() <= 0) {
            likeNum = "0";
        } else if (likeNum.length() > 4) {
            likeNum = String.format("%s.%sw", likeNum.substring(0, likeNum.length() - 4),
                    likeNum.substring(likeNum.length() - 4, likeNum.length() - 2));
        }
        // The follow button is shown only outside list type 1, and only for posts by someone other
        // than the logged-in user; with no logged-in user it is shown for every post in those
        // lists.
        boolean showAttention = listType != 1 && (TextUtils.isEmpty(UserManager.getUserId()) || !UserManager.getUserId().equals(item.getUser_id()));
        //设置数据
        holder.
                //头像
                        setImage(R.id.main_riv_community_avatar, item.getUser() != null && !TextUtils.isEmpty(item.getUser().getHead()) ? item.getUser().getHead() : "")
                //nickname
                .setText(R.id.main_tv_community_nickname, item.getUser() != null && !TextUtils.isEmpty(item.getUser().getNick_name()) ? (CharSequence) item.getUser().getNick_name() : "")
                //收到x个赞
                .setText(R.id.main_tv_community_praise,
                        new SpanUtils()
                                .append((CharSequence) "共收到").append((CharSequence) likeNum).setForegroundColor(context.getResources().getColor(R.color.color_FFFE4654))
                                .append((CharSequence) "个赞").create()
                )
                //内容
                .setText(R.id.main_tv_community_content, item.getContent())
                //地址
                .setText(R.id.main_rtv_community_location, item.getLocation())
                .setGone(R.id.main_rtv_community_location, !TextUtils.isEmpty(item.getLocation()))
                //转发数量
                .setText(R.id.main_tv_community_share,
                        item.getShare_num() <= 0 ? "0" :
                                (shareNum.length() > 4 ? String.format("%s.%sw", shareNum.substring(0, shareNum.length() - 4), shareNum.substring(shareNum.length() - 4, shareNum.length() - 2)) : shareNum))
                //评论数量，超过四位显示w方式
                .setText(R.id.main_tv_community_comment, item.getComment_num() <= 0 ? "0" :
                        commentNum.length() > 4 ? String.format("%s.%sw", commentNum.substring(0, commentNum.length() - 4), commentNum.substring(commentNum.length() - 4, commentNum.length() - 2)) : commentNum
                )
                //点赞
                .setText(R.id.main_tv_community_like, likeNum)
                //关注：列表类型为1或是自己发布的内容时，不显示
                .setGone(R.id.main_rtv_community_attention, showAttention)
                //是否置顶：列表类型为1且置顶时显示
                .setGone(R.id.main_iv_community_istop, listType == 1 && item.getIs_top() == 1)
                //更多：列表类型为1时显示
                .setGone(R.id.main_iv_community_more, listType == 1)
                //底部视图：列表类型为2时不显示
                .setGone(R.id.main_group_bottom_view, listType != 2)
                //点击事件
                .addOnClickListener(R.id.main_fl_community_share)
                .addOnClickListener(R.id.main_fl_community_like)
                //头像
                .addOnClickListener(R.id.main_riv_community_avatar)
                //更多
                .addOnClickListener(R.id.main_iv_community_more)
                //评论
                .addOnClickListener(R.id.main_fl_community_comment)
        ;
        // The location tap is wired only when showLocation is false.
        if (!showLocation) {
            //地址点击事件
            holder.addOnClickListener(R.id.main_rtv_community_location);
        }
        // First items get no follow tap and, further down, no picture click listeners.
        if (!item.isIs_first()) {
            //关注点击事件
            holder.addOnClickListener(R.id.main_rtv_community_attention);
        }

        /*
         * 关注的操作
         * */
        if (item.getUser() != null) {
            RadiusTextView radiusTextView = holder.getView(R.id.main_rtv_community_attention);
            // paste_status 0 means not followed, and any other value is drawn as followed. Both
            // branches set the drawable, padding, colours and text, so a recycled view keeps none
            // of the previous row's style; the padding differs by 1dp between the two states.
            if (item.getUser().getPaste_status() == 0) {
                //0 未关注
                Drawable drawable = context.getResources().getDrawable(R.mipmap.main_ic_community_attention);
                // Drawables passed to setCompoundDrawables need bounds set first, or they are not
                // drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
                radiusTextView.setCompoundDrawables(drawable, null, null, null);

                radiusTextView.setPadding(SizeUtils.dp2px(9.5f), 0, SizeUtils.dp2px(9.5f), 0);
                radiusTextView.getDelegate().setTextColor(context.getResources().getColor(R.color.color_FFFE4654));
                radiusTextView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.color_FFFE4654));
                radiusTextView.setText("关注");
            } else {
                //其他 已关注
                radiusTextView.setCompoundDrawables(null, null, null, null);
                radiusTextView.setPadding(SizeUtils.dp2px(8.5f), 0, SizeUtils.dp2px(8.5f), 0);
                radiusTextView.getDelegate().setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                radiusTextView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                radiusTextView.setText("已关注");
            }
        }
        /*
         * 点赞显示的颜色和drawable资源
         * */
        TextView textView = holder.getView(R.id.main_tv_community_like);
        // is_like 0 gives grey text and the unselected icon; any other value gives red text and
        // the selected icon.
        textView.setTextColor(context.getResources().getColor(item.getIs_like() == 0 ? R.color.color_FF666666 : R.color.color_FFFE4654));
        Drawable drawable = context.getResources().getDrawable(item.getIs_like() == 0 ? R.mipmap.main_ic_community_unselected_like : R.mipmap.main_ic_community_selected_like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        textView.setCompoundDrawables(drawable, null, null, null);

        /*话题匹配*/
        Matcher m;
        // A topic tag is '#' followed by 1 to 20 digits, ASCII letters or CJK ideographs in
        // U+4E00–U+9FA5; matching stops at the first other character, such as a space or
        // punctuation.
        Pattern p = Pattern.compile("#[0-9a-zA-Z\u4E00-\u9FA5]{1,20}");
        /*内容文字，设置触摸处理*/
        TextView tv_content = holder.getView(R.id.main_tv_community_content);
        // Set before the branch, so both list types use the same touch handler on the content.
        tv_content.setOnTouchListener(LinkTouchHelper.getInstance());
        if (listType == 2) {
            // 列表类型为2时交给 UserManager 处理
            UserManager.setHashtagLinks(context, tv_content);
        } else {
            // 当字符串大于55个字的时候，截断并追加全文
            String ssb;
            // Text over 55 characters is cut to its first 55 and "...全文" is appended: a
            // 60-character post becomes 55 + 3 + 2 = 60 characters. Tags are matched on this cut
            // text, so a tag crossing position 55 is matched only up to the cut.
            if (tv_content.getText().toString().length() > 55) {
                ssb = String.format("%s...全文", tv_content.getText().toString().substring(0,
                        55));
            } else {
                ssb = tv_content.getText().toString();
            }
            SpannableString spannableString = new SpannableString(ssb);
            m = p.matcher(spannableString);
            while (m.find()) {
                String et = m.group();
                if (!TextUtils.isEmpty(et)) {
                    int start = m.start();
                    int end = start + et.length();
                    // Each tag gets its own span, and the captured text, including the '#', is
                    // passed to the topic details call.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 点击话题
                            ManagerHolder.getInstance().getDialogManager().toGambitDetails(et);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // The tag colour replaces the default link colour, and the underline
                            // is removed.
                            ds.setColor(context.getResources().getColor(R.color.color_FFD88D8D));
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // 当文本长度大于55个字符后，设置全文为不同的颜色
            if (tv_content.getText().toString().length() > 55) {
                // Colours only the last two characters, which are the appended "全文".
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF0290E0)), ssb.length() - 2, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_content.setText(spannableString);
        }

        //设置图片
        if (skipPicture) {
            // Returning here keeps the counts, buttons and content just rebound, but leaves the
            // nested RecyclerView on its previous adapter and pictureAdapter unchanged.
            skipPicture = false;
            return;
        }
        int count;
        RecyclerView recyclerView = holder.getView(R.id.main_rv_community_picture);
        recyclerView.setItemAnimator(null);
        List<CommunityPicture> data = new ArrayList<>();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        //设置约束
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        if (item.getType() == 2) {
            //设置视频
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            if (item.getVideo() != null) {
                // The post's article id is copied onto each media item before it reaches the
                // picture adapter.
                item.getVideo().setArticle_id(item.getArticle_id());
                data.add(item.getVideo());
                // A portrait video (height greater than width) shrinks to its content width and is
                // start-aligned; landscape or square video keeps full width.
                if (item.getVideo().getHeight() > item.getVideo().getWidth()) {//竖向视频宽度自适应
                    params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                }
            }
            // count is 1 when a video is present and 0 when it is missing.
            count = data.size();
        } else if (item.getType() == 3) {//图片
            // The image count picks the grid: 1 gives one column with wrap-content width; 2 or 4
            // give two columns (one or two full rows); any other count, such as 3, 5, 9 or 0, uses
            // three columns.
            count = item.getImages().size();
            for (int i = 0; i < count; i++) {
                item.getImages().get(i).setArticle_id(item.getArticle_id());
            }
            if (count == 1) {
                //设置图片布局
                recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            } else if (count == 2 || count == 4) {
                //设置图片布局
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                //设置图片布局
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            }
            data.addAll(item.getImages());
        } else {
            // Other post types show an empty list with count 0.
            count = 0;
            //设置布局
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        // A new adapter is built on every full bind. The third argument is 1 for video posts and 0
        // otherwise, and the last is true only in list type 2.
        pictureAdapter = new CommunityPictureAdapter(data, count, item.getType() == 2 ? 1 : 0, listType == 2);
        //非首条时设置子项点击监听
        if (!item.isIs_first()) {
            pictureAdapter.setOnItemChildClickListener(new CommunityChildClickListener());
            if (headerAdapter != null) {
                pictureAdapter.setOnItemClickListener(headerAdapter.getOnItemClickListener());
            }
        }
        recyclerView.setAdapter(pictureAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_community_list;
    }

    public void setSkipPicture(boolean skipPicture) {
        this.skipPicture = skipPicture;
    }
}
