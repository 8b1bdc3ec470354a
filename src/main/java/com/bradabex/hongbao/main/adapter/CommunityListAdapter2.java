/*
 * Binds a community feed to a RecyclerView with two row kinds, chosen by each item's view_type:
 * normal posts and KsEntryElement entry views. A normal post row shows the author, a follow
 * button, share, comment and like counts, content with clickable hashtags, and a nested picture or
 * video list. The update and click methods edit the CommunityList data in place and set the shared
 * partialRefresh flag before notifyItemChanged. The next normal bind then redraws text and buttons
 * but can keep the nested list it already built. scene and hideLocation are fixed at construction
 * and decide which controls show, how content is rendered and which click listeners are
 * registered.
 */
package com.bradabex.hongbao.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.community.listener.CommunityChildClickListener;
import com.bradabex.hongbao.module.main.ui.activity.KsVideoActivity;
import com.bradabex.hongbao.util.LinkTouchHelper;
import com.bradabex.hongbao.util.Navigator;
import com.kwad.sdk.api.KsEntryElement;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityListAdapter2 extends BaseListAdapter<CommunityList>{

    /**
     * Both constants must match the view_type values carried by CommunityList items, since the
     * delegate maps view_type straight to a layout.
     */
    private static final int TYPE_NORMAL = 0; //默认 普通数据

    public static final int TYPE_KS = 1;
    /**
     * Compared with 1 and 2 in convert: 1 drives the top badge, the more button and the follow
     * button; 2 drives the bottom group, hashtag rendering and the picture adapter's last
     * argument.
     */
    private int scene;
    /**
     * Only decides whether the location tag gets a click listener; the two-argument constructor
     * leaves it false.
     */
    private boolean hideLocation;
    /**
     * Replaced on every normal bind, so it refers to the nested adapter of the row bound most
     * recently, not to any particular post.
     */
    public CommunityPictureAdapter pictureAdapter;
    /**
     * One-shot flag. When set, the next TYPE_NORMAL bind refreshes text, counts and buttons, clears
     * the flag, and returns before the picture list is rebuilt if that holder already shows the post.
     */
    private boolean partialRefresh; //是否局部刷新
    /**
     * Used only when a KS entry is clicked, as the activity that starts the video screen; a null
     * activity makes those clicks do nothing once logged in.
     */
    private Activity activity;

    /**
     * Registers one layout per view type, so an item whose view_type is neither 0 nor 1 has no
     * layout registered here.
     */
    public CommunityListAdapter2(int scene, boolean hideLocation, Activity activity){
        this.scene = scene;
        this.hideLocation = hideLocation;
        this.activity = activity;
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityList>() {
            @Override
            protected int getItemType(CommunityList item) {
                return item.getView_type();
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_NORMAL, R.layout.main_recycler_item_community_list)
                .registerItemType(TYPE_KS, R.layout.main_recycler_item_community_list_ks);
    }

    /**
     * Same registration as the other constructor, but also passes the normal layout to the base
     * class and leaves hideLocation false.
     */
    public CommunityListAdapter2(int scene, Activity activity){
        super(R.layout.main_recycler_item_community_list);
        this.scene = scene;
        this.activity = activity;
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityList>() {
            @Override
            protected int getItemType(CommunityList item) {
                return item.getView_type();
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_NORMAL, R.layout.main_recycler_item_community_list)
                .registerItemType(TYPE_KS, R.layout.main_recycler_item_community_list_ks);
    }

    @Override
    protected void convert(final AdapterViewHolder helper, CommunityList item) {
        final Context context = helper.itemView.getContext();
        switch (helper.getItemViewType()){
            case TYPE_NORMAL:
                String shareString = String.valueOf(item.getShare_num());
                String commentString = String.valueOf(item.getComment_num());
                String likeString = String.valueOf(item.getLike_num());
                // Counts above four digits become ten-thousands with two truncated decimals, e.g.
                // 98765 → "9" + "." + "87" → "9.87w"; zero or negative counts show "0". Share and
                // comment counts below use the same rule.
                likeString = item.getLike_num() > 0 ? likeString.length() > 4 ? String.format("%s.%sw", likeString.substring(0, likeString.length() - 4), likeString.substring(likeString.length() - 4, likeString.length() - 2)) : likeString : "0";
                // True when scene is not 1 and either nobody is logged in or the post belongs to
                // someone else.
                boolean isShowAttention = scene != 1 && !(!TextUtils.isEmpty(UserManager.getUserId()) && (UserManager.getUserId().equals(item.getUser_id())));
                helper.setImage(R.id.main_riv_community_avatar, item.getUser() != null && !TextUtils.isEmpty(item.getUser().getHead()) ? item.getUser().getHead() : "")
                        .setText(R.id.main_tv_community_nickname, item.getUser() != null && !TextUtils.isEmpty(item.getUser().getNick_name()) ? item.getUser().getNick_name() : "")
                        .setText(R.id.main_tv_community_praise, new SpanUtils()
                                .append("共收到")
                                .append(likeString)
                                .setForegroundColor(context.getResources().getColor(R.color.color_FFFE4654))
                                .append("个赞")
                                .create())
                        .setText(R.id.main_tv_community_content, item.getContent())
                        .setText(R.id.main_rtv_community_location, item.getLocation())
                        .setGone(R.id.main_rtv_community_location, !TextUtils.isEmpty(item.getLocation()))
                        .setText(R.id.main_tv_community_share, item.getShare_num() > 0 ? shareString.length() > 4 ? String.format("%s.%sw", shareString.substring(0, shareString.length() - 4), shareString.substring(shareString.length() - 4, shareString.length() - 2)) : shareString : "0")
                        .setText(R.id.main_tv_community_comment, item.getComment_num() > 0 ? commentString.length() > 4 ? String.format("%s.%sw", commentString.substring(0, commentString.length() - 4), commentString.substring(commentString.length() - 4, commentString.length() - 2)) : commentString : "0")
                        .setText(R.id.main_tv_community_like, likeString)
                        .setGone(R.id.main_rtv_community_attention, isShowAttention)
                        .setGone(R.id.main_iv_community_istop, scene == 1 && item.getIs_top() == 1)
                        .setGone(R.id.main_iv_community_more, scene == 1)
                        .setGone(R.id.main_group_bottom_view, scene != 2)
                        .addOnClickListener(R.id.main_fl_community_share)
                        .addOnClickListener(R.id.main_fl_community_like)
                        .addOnClickListener(R.id.main_riv_community_avatar)
                        .addOnClickListener(R.id.main_iv_community_more)
                        .addOnClickListener(R.id.main_fl_community_comment);

                // The location tag is clickable only when locations are not hidden.
                if (!hideLocation){
                    helper.addOnClickListener(R.id.main_rtv_community_location);
                }
                // Posts flagged is_first register no click listener on the follow button and none
                // on their nested pictures.
                if (!item.isIs_first()){
                    helper.addOnClickListener(R.id.main_rtv_community_attention);
                }
                // paste_status 0 draws the red button with an icon and "关注"; any other value draws
                // the grey "已关注" style. onAttentionClick applies the same two styles directly to
                // the view.
                if (item.getUser() != null){
                    RadiusTextView radiusTextView = (RadiusTextView) helper.getView(R.id.main_rtv_community_attention);
                    if (item.getUser().getPaste_status() == 0){
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.main_ic_community_attention);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        radiusTextView.setCompoundDrawables(drawable, null, null, null);
                        radiusTextView.setPadding(SizeUtils.dp2px(9.5f), 0, SizeUtils.dp2px(9.5f), 0);
                        radiusTextView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FFFE4654));
                        radiusTextView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.color_FFFE4654));
                        radiusTextView.setText("关注");
                    }else {
                        radiusTextView.setCompoundDrawables(null, null, null, null);
                        radiusTextView.setPadding(SizeUtils.dp2px(8.5f), 0, SizeUtils.dp2px(8.5f), 0);
                        radiusTextView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                        radiusTextView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                        radiusTextView.setText("已关注");
                    }
                }


                // The like color and icon follow is_like, matching what onLikeClick sets on a tap.
                TextView textView = (TextView) helper.getView(R.id.main_tv_community_like);
                textView.setTextColor(context.getResources().getColor(item.getIs_like() == 0 ? R.color.color_FF666666 : R.color.color_FFFE4654));
                Drawable drawable = context.getResources().getDrawable(item.getIs_like() == 0 ? R.mipmap.main_ic_community_unselected_like : R.mipmap.main_ic_community_selected_like);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);


                //------------内容处理
                Pattern pattern = Pattern.compile("#[0-9a-zA-Z\u4e00-\u9fa5]{1,20}");
                TextView contentView = helper.getView(R.id.main_tv_community_content);
                contentView.setOnTouchListener(LinkTouchHelper.getInstance());
                // Scene 2 hands the content view to UserManager.setHashtagLinks and shows it
                // untruncated.
                if (scene == 2){
                    UserManager.setHashtagLinks(context, contentView);
                }else {
                    // long content is cut to 55 characters and ends with a highlighted "全文"
                    String content;
                    // The text is read back from the view, so it must already hold
                    // item.getContent(), which the chain above sets. Example: 60 characters become
                    // the first 55 plus "...全文", 62 characters in all.
                    if (contentView.getText().toString().length() > 55){
                        content = String.format("%s...全文", contentView.getText().toString().substring(0, 55));
                    }else {
                        content = contentView.getText().toString();
                    }
                    SpannableString spannableString = new SpannableString(content);
                    Matcher matcher = pattern.matcher(spannableString);
                    // Hashtags are matched in the possibly truncated text, so a tag cut at
                    // character 55 is linked only up to the cut.
                    while (matcher.find()){
                        String group = matcher.group();
                        if (!TextUtils.isEmpty(group)){
                            int start = matcher.start();
                            int end = start + group.length();
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    // The matched text, including the leading "#", is passed on
                                    // when a hashtag is tapped.
                                    ManagerHolder.getInstance().getDialogManager().toGambitDetails(group);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    //设置颜色
                                    ds.setColor(context.getResources().getColor(R.color.color_FFD88D8D));
                                    ds.setUnderlineText(false );
                                }
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // Colors the last two characters, the "全文" marker, only when the text was cut.
                    if (contentView.getText().toString().length() > 55){
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF0290E0)), content.length() - 2, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    contentView.setText(spannableString);
                }

                // Stop here on a partial refresh so the picture or video list is not recreated,
                // as long as this holder already shows this post's pictures.
                // The first normal bind after the flag is set consumes it.
                RecyclerView mRecycleView = helper.getView(R.id.main_rv_community_picture);
                if (partialRefresh){
                    partialRefresh = false;
                    if (mRecycleView.getTag(R.id.main_rv_community_picture) == item){
                        return;
                    }
                }

                // Turns off item animations in the nested list each time its adapter is swapped.
                mRecycleView.setItemAnimator(null);
                List<CommunityPicture> pictures = new ArrayList<>();
                // The params object is edited in place. Each bind first resets it to width 0 with
                // both sides constrained, which fills the parent, so a wrap-content setting from
                // an earlier post does not carry over.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRecycleView.getLayoutParams();
                params.width = 0;
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                int pictureCount = 0; //图片个数
                // Type 2 is a video: the list holds at most one entry. A portrait video (height >
                // width) wraps its width and is pinned to the start edge only.
                if (item.getType() == 2){ //视频
                    mRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    if(item.getVideo() != null){
                        // The video and each image are given the post's article_id before they go
                        // to the nested adapter.
                        item.getVideo().setArticle_id(item.getArticle_id());
                        pictures.add(item.getVideo());
                        if (item.getVideo().getHeight() > item.getVideo().getWidth()){//竖排视频
                            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                        }
                    }
                    // 0 when the video is null, otherwise 1.
                    pictureCount = pictures.size();
                }else  if (item.getType() == 3){ //图片
                    // getImages() must be non-null for type 3 posts.
                    pictureCount = item.getImages().size();
                    for (int i = 0; i < pictureCount; i++) {
                        item.getImages().get(i).setArticle_id(item.getArticle_id());
                    }
                    // Image count picks the grid: 1 → one column at wrapped width, 2 or 4 → two
                    // columns, any other count (0, 3, 5 and up) → three columns.
                    if (pictureCount == 1){
                        mRecycleView.setLayoutManager(new GridLayoutManager(context, 1));
                        params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                    }else if (pictureCount == 2 || pictureCount == 4){
                        mRecycleView.setLayoutManager(new GridLayoutManager(context, 2));
                    }else {
                        mRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
                    }
                    pictures.addAll(item.getImages());
                }else {
                    mRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                }
                // The third argument is 1 for video posts and 0 otherwise; the last is true only
                // in scene 2.
                pictureAdapter = new CommunityPictureAdapter(pictures, pictureCount, item.getType() == 2 ? 1 : 0, scene == 2);
                if (!item.isIs_first()){
                    pictureAdapter.setOnItemChildClickListener(new CommunityChildClickListener());
                    // Taps on nested pictures are routed to this adapter's own item click
                    // listener.
                    pictureAdapter.setOnItemClickListener(getOnItemClickListener());
                }
                mRecycleView.setTag(R.id.main_rv_community_picture, item);
                mRecycleView.setAdapter(pictureAdapter);
                break;
            case TYPE_KS:
                // The container is cleared before the entry view is added so a recycled holder
                // shows only one entry, or none for a null element.
                FrameLayout adContainer = helper.getView(R.id.main_fl_community_ks);
                KsEntryElement ksEntryElement = item.getKs_entry_element();
                adContainer.removeAllViews();
                if (ksEntryElement != null){
                    // A click from a user who is not logged in goes to the login flow and opens
                    // nothing.
                    View view = ksEntryElement.getEntryView(context, new KsEntryElement.OnFeedClickListener() {
                        @Override
                        public void handleFeedClick(@KsEntryElement.EntranceType int type, int index, View view) {
                            if (!UserManager.isLoggedIn()){
                                ManagerHolder.getInstance().getAdManager().toLoginDefault();
                                return;
                            }
                            if (activity != null){
                                Navigator.NavigationRequest request = new Navigator.NavigationRequest();
                                request.activity = activity;
                                request.targetClass = KsVideoActivity.class;
                                request.sourceView = view;
                                // The scene object is passed under "key_scene" only when present;
                                // without it the video screen gets no extras.
                                if (item.getKsScene() != null){
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("key_scene", item.getKsScene());
                                    request.extras = bundle;
                                }
                                // Request code 0 is used for every KS entry launch.
                                Navigator.startActivityForResult(0, request);
                            }
                        }
                    });
                    adContainer.addView(view);
                }
                break;
        }
    }

    /**
     * Matches posts by the post's user id, not by the user object. Each match gets the new status,
     * then the partial-refresh flag is set and its row is notified, so every post by that user is
     * redrawn.
     */
    public void updateAttentionStatus(String userId, int paste_status){
        if (!CollectionUtils.isEmpty(getData())){
            for (int i = 0; i < getData().size(); i++) {
                // Posts without a user object are skipped, as are all posts when userId is empty.
                if (getData().get(i).getUser() == null || TextUtils.isEmpty(userId) || !userId.equals(getData().get(i).getUser_id())){
                    continue;
                }
                getData().get(i).getUser().setPaste_status(paste_status);
                partialRefresh = true;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Posts whose is_like already equals the requested state are skipped, so repeating the same
     * update does not change the count twice.
     */
    public void updateLikeState(String article_id, int like){
        if (!CollectionUtils.isEmpty(getData())){
            for (int i = 0; i < getData().size(); i++) {
                if (TextUtils.isEmpty(article_id) || !article_id.equals(getData().get(i).getArticle_id()) || getData().get(i).getIs_like() == like){
                    continue;
                }
                getData().get(i).setIs_like(like);
                // Liking adds 1; unliking subtracts 1 but never goes below 0, e.g. 0 stays 0.
                getData().get(i).setLike_num(like == 0 ? getData().get(i).getLike_num() > 0 ? getData().get(i).getLike_num() - 1 : 0 : getData().get(i).getLike_num() + 1);
                partialRefresh = true;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Toggles the like at position and updates the row's like view at once. It then sets the flag
     * and notifies the row, so the rebind refreshes counts without rebuilding its pictures.
     */
    public void onLikeClick(final Context context, final int position, View containView){
        // position is used as given; an empty list or a null row view returns without any change.
        if (CollectionUtils.isEmpty(getData()) || containView == null){
            return;
        }
        final TextView textView = containView.findViewById(R.id.main_tv_community_like);
        CommunityList community = getData().get(position);
        community.setIs_like(community.getIs_like() == 0 ? 1 : 0);
        int is_like =  community.getIs_like();
        // Same count rule as updateLikeState: 5 → 6 on like, 5 → 4 on unlike, 0 → 0 on unlike.
        community.setLike_num(is_like == 0 ? community.getLike_num() > 0 ? community.getLike_num() - 1 : 0 : community.getLike_num() + 1);
        int count =  community.getLike_num();
        final String textString = String.valueOf(count);
        if (textView != null){
            Drawable drawable = context.getResources().getDrawable(is_like == 0 ? R.mipmap.main_ic_community_unselected_like : R.mipmap.main_ic_community_selected_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setText(count > 0 ? textString.length() > 4 ? String.format("%s.%sw", textString.substring(0, textString.length() - 4), textString.substring(textString.length() - 4, textString.length() - 2)) : textString : "0");
            textView.setTextColor(context.getResources().getColor(is_like == 0 ? R.color.color_FF666666 : R.color.color_FFFE4654));
        }
        partialRefresh = true;
        notifyItemChanged(position);
    }

    /**
     * Toggles paste_status for the post at position and restyles only that row's follow button. It
     * does not notify, so other rows by the same user keep their old state until
     * updateAttentionStatus runs.
     */
    public void onAttentionClick(Context context, int position, View containView){
        if (CollectionUtils.isEmpty(getData()) || getData().get(position).getUser() == null || containView == null){
            return;
        }
        RadiusTextView radiusTextView = containView.findViewById(R.id.main_rtv_community_attention);
        if (getData().get(position).getUser().getPaste_status() == 0){
            getData().get(position).getUser().setPaste_status(1);
            if (radiusTextView != null){
                radiusTextView.setCompoundDrawables(null, null, null, null);
                radiusTextView.setPadding(SizeUtils.dp2px(8.5f), 0, SizeUtils.dp2px(8.5f), 0);
                radiusTextView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                radiusTextView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                radiusTextView.setText("已关注");
            }
        }else {
            getData().get(position).getUser().setPaste_status(0);
            if (radiusTextView != null){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.main_ic_community_attention);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radiusTextView.setCompoundDrawables(drawable, null, null, null);
                radiusTextView.setPadding(SizeUtils.dp2px(9.5f), 0, SizeUtils.dp2px(9.5f), 0);
                radiusTextView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FFFE4654));
                radiusTextView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.color_FFFE4654));
                radiusTextView.setText("关注");
            }
        }
    }

    /**
     * Lets a caller arm or clear the flag before calling notifyItemChanged itself.
     */
    public void setPartialRefresh(boolean partialRefresh) {
        this.partialRefresh = partialRefresh;
    }
}
