/*
 * Binds community media items into a RecyclerView in which every item of one adapter uses the same
 * view type, picture or video, fixed at construction. Picture items get a type label and a size
 * chosen by layoutType. Video items get a cover frame and a duration badge, and when autoPlay is
 * on they also get a muted, looping player. The last video bound with autoPlay keeps its player
 * and play icon in fields, so pauseVideo, playVideo and stopVideo act only on that item. Those
 * three methods do nothing until such a bind has happened.
 */
package com.bradabex.hongbao.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.util.VideoPlayerManager;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.List;

public class CommunityPictureAdapter extends BaseListAdapter<CommunityPicture> {

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_VIDEO = 1;

    private VideoPlayerManager videoPlayerHelper;

    /**
     * Player of the last video item bound with autoPlay on. Each such bind overwrites it, and the
     * three control methods read it.
     */
    private PLVideoTextureView videoView;

    /**
     * Play icon of that same item, shown on pause and hidden on play.
     */
    private ImageView playIconView;

    private int layoutType;

    /**
     * When false, convert sets up no player and the three control methods return without doing
     * anything.
     */
    private boolean autoPlay;

    public CommunityPictureAdapter(@Nullable List<CommunityPicture> data, int layoutType, int itemType, boolean autoPlay) {
        super(data);
        this.layoutType = layoutType;
        this.autoPlay = autoPlay;
        // The delegate ignores the item and returns the constructor's itemType, so one adapter
        // never mixes pictures and videos. itemType must match one of the two types registered
        // below.
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityPicture>() {
            @Override
            protected int getItemType(CommunityPicture item) {
                return itemType;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_PICTURE, R.layout.main_recycle_item_community_picture)
                .registerItemType(TYPE_VIDEO, R.layout.main_recycle_item_community_video);
    }

    public void pauseVideo() {
        if (autoPlay && videoView != null) {
            // The lambda reads the videoView field when it runs on the UI thread, so a bind that
            // happens before then decides which player is paused.
            videoView.post(() -> {
                    videoView.pause();
                    if (playIconView != null) playIconView.setVisibility(View.VISIBLE);
                }
            );
        }
    }

    public void playVideo() {
        if (autoPlay && videoView != null) {
            videoView.post(() -> {
                        if (!videoView.isPlaying()) {
                            videoView.start();
                            if (playIconView != null) playIconView.setVisibility(View.GONE);
                        }
                    }
            );
        }
    }

    public void stopVideo() {
        if (autoPlay && videoView != null) videoView.post(() -> videoView.stopPlayback());
    }

    @Override
    protected void convert(AdapterViewHolder helper, CommunityPicture item) {
        Context context = helper.itemView.getContext();
        int type = helper.getItemViewType();
        if (type == TYPE_PICTURE) {
            // A long picture is at least three times as tall as it is wide; for example, 3000 by
            // 1000 gives 3. A missing size of 0 never counts, and that check also keeps the
            // division from dividing by zero.
            boolean isLongPicture = item.getHeight() > 0 && item.getWidth() > 0 && item.getHeight() / item.getWidth() >= 3;
            String showType = "";
            if (isLongPicture) {
                showType = "长图";
            } else if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().length() > 3) {
                String type2 = item.getUrl().substring(item.getUrl().length() - 3);
                if ("gif".equals(type2) || "GIF".equals(type2)) {
                    showType = "动图";
                }
            }
            String finalShowType = showType;
            helper
                    .setImageCircle(R.id.main_iv_item_community_picture, item.getUrl())
                    .setText(R.id.main_rtv_item_community_picture_type, finalShowType)
                    .setVisible(R.id.main_rtv_item_community_picture_type, !TextUtils.isEmpty(finalShowType))
                    .addOnClickListener(R.id.main_iv_item_community_picture);

            ImageView ivPicture = helper.getView(R.id.main_iv_item_community_picture);
            ConstraintLayout.LayoutParams  params = (ConstraintLayout.LayoutParams) ivPicture.getLayoutParams();
            // Layout 1 uses a fixed 232dp width and a height scaled to the aspect ratio but capped
            // at 309dp. Layouts 2 and 4 fill the row at 169dp tall, and any other value fills the
            // row at 111dp.
            if (layoutType == 1) {
                params.width = SizeUtils.dp2px(232);
                // Example: a 1000 by 2000 picture asks for twice the width, 464dp, which is capped
                // to 309dp. With no width known, the cap itself is used.
                params.height = item.getWidth() > 0 ? Math.min(SizeUtils.dp2px(309), params.width * item.getHeight() / item.getWidth()) : SizeUtils.dp2px(309);
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                ivPicture.setScaleType(isLongPicture ? ImageView.ScaleType.MATRIX : ImageView.ScaleType.CENTER_CROP);
            }else if (layoutType == 2 || layoutType == 4) {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.height = SizeUtils.dp2px(169);
                params.endToEnd = 0;
                ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.height = SizeUtils.dp2px(111);
                params.endToEnd = 0;
                ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ivPicture.post(() -> ivPicture.setLayoutParams(params));
        } else if (type == TYPE_VIDEO){
            // The cover loads from the video URL with the vframe query appended. The play icon and
            // the duration show only when the URL is non-empty.
            helper
                    .setImageCircle(R.id.main_iv_item_community_video, String.format("%s?vframe/jpg/offset/0/", item.getUrl()))
                    .setVisible(R.id.main_iv_item_community_video_play, !TextUtils.isEmpty(item.getUrl()))
                    .setText(R.id.main_tv_item_community_video_time, formatDuration(item.getDuration()))
                    .setVisible(R.id.main_tv_item_community_video_time, !TextUtils.isEmpty(item.getUrl()))
                    .addOnClickListener(R.id.main_cl_community_video);

            ImageView ivVidio = helper.getView(R.id.main_iv_item_community_video);
            ConstraintLayout.LayoutParams  params = (ConstraintLayout.LayoutParams) ivVidio.getLayoutParams();
            // Portrait videos get a fixed 232dp width anchored at the start. Others use width 0
            // constrained to both parent edges, which in ConstraintLayout stretches them across
            // the row.
            if (item.getHeight() > item.getWidth()) {
                params.width = SizeUtils.dp2px(232);
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                ivVidio.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                params.width = 0;
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                params.startToStart = 0;
                params.endToEnd = 0;
                ivVidio.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ivVidio.post(()-> ivVidio.setLayoutParams(params));
            // Only with autoPlay does this item's player become the shared one. It is muted with
            // volume 0 on both channels and set to loop.
            if (autoPlay) {
                videoPlayerHelper = VideoPlayerManager.getInstance(context);
                videoView = videoPlayerHelper.setVideoView((PLVideoTextureView) helper.getView(R.id.main_plvtv_community_video));
                videoView.setVolume(0, 0);
                playIconView = helper.getView(R.id.main_iv_item_community_video_play);

                videoView.setVideoPath(item.getUrl());
                videoView.setCoverView(ivVidio);
                videoView.setLooping(true);
                // The player receives the same params object as the cover, so both end up the same
                // size.
                videoView.post(() -> {
                    if (videoView != null) {
                        videoView.setLayoutParams(params);
                    }
                });
            }
        }
    }

    /**
     * 格式化duration
     */
    @SuppressLint("DefaultLocale")
    private String formatDuration(long duration) {
        // Durations are treated as seconds. For example, 45 gives "00:45", 125 gives "02:05", and
        // 3725 reaches the hour branch as "01:02:05".
        if (duration < 60) {
            return String.format("00:%02d", duration % 60);
        } else if (duration < 60 * 60){
            return String.format("%02d:%02d", duration / 60, duration % 60);
        } else {
            return String.format("%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 3600 % 60);
        }
    }
}
