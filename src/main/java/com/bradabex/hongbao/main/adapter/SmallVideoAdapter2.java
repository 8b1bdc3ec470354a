/*
 * Drives a feed of short videos with ad rows between them, picking each row's layout by the item's
 * view_type. Holders are kept in viewHolders while attached: they are added in
 * onViewAttachedToWindow and removed on detach, and pauseAll, resumeAll, stopAll and toggleLike
 * act only on that list. The video path is set when a row attaches, not in convert. The autoPlay
 * flag, cleared when the user pauses through togglePlay, keeps resumeAll from restarting a video
 * the user stopped.
 */
package com.bradabex.hongbao.main.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoAdapter2 extends BaseQuickAdapter<SmallVideoList, BaseViewHolder> {

    private static final int TYPE_VIDEO = 0; // 视频 Type
    private static final int TYPE_AD = 1; // 广告 Type

    /**
     * Starts true; togglePlay sets it to match the new play state, and setAutoPlay lets the host
     * change it directly.
     */
    private boolean autoPlay = true;

    /**
     * Ad views supplied by the host, looked up by the layout position of the ad row that shows
     * them.
     */
    private List<View> extraViews;

    /**
     * Holders currently attached to the window, in attach order.
     */
    private List<BaseViewHolder> viewHolders = new ArrayList<>();

    public SmallVideoAdapter2(@Nullable List<SmallVideoList> data, List<View> extraViews) {
        super(data);
        this.extraViews = extraViews;
        setMultiTypeDelegate(new MultiTypeDelegate<SmallVideoList>() {
            @Override
            protected int getItemType(SmallVideoList data) {
                return data.getView_type();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_VIDEO, R.layout.main_recycler_item_small_video)
                .registerItemType(TYPE_AD, R.layout.main_recycler_item_small_video_ad);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void pauseAll() {
        for (BaseViewHolder viewHolder : viewHolders) {
            // Only view_type 0 rows are paused here; the type is read from the data at the
            // holder's current layout position.
            if (getData().get(viewHolder.getLayoutPosition()).getView_type() == 0) {
                PLVideoTextureView plVideoTextureView = viewHolder.getView(R.id.main_plvtv_video);
                ImageView pauseView = viewHolder.getView(R.id.main_iv_small_video_pause);
                if (plVideoTextureView != null) {
                    plVideoTextureView.pause();
                    if (pauseView != null) {
                        pauseView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public void resumeAll() {
        for (BaseViewHolder viewHolder : viewHolders) {
            if (getData().get(viewHolder.getLayoutPosition()).getView_type() == 0) {
                PLVideoTextureView plVideoTextureView = viewHolder.getView(R.id.main_plvtv_video);
                ImageView pauseView = viewHolder.getView(R.id.main_iv_small_video_pause);
                // With autoPlay false every player stays paused here, and players already playing
                // are left alone.
                if (plVideoTextureView != null && !plVideoTextureView.isPlaying() && autoPlay) {
                    plVideoTextureView.start();
                    if (pauseView != null) {
                        pauseView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void stopAll() {
        for (BaseViewHolder viewHolder : viewHolders) {
            // No view_type check here; the null check skips holders whose layout has no player
            // view.
            PLVideoTextureView plVideoTextureView = viewHolder.getView(R.id.main_plvtv_video);
            if (plVideoTextureView != null) {
                plVideoTextureView.stopPlayback();
            }
        }
    }

    /**
     * 点赞处理，需要同时更新 Adapter 显示和 Adapter 数据
     */
    public void toggleLike() {
        // The like goes to the row showing the most of its height. Icon and is_like are flipped
        // together, so a later rebind shows the same state.
        BaseViewHolder viewHolder = mostVisible(viewHolders);
        if (viewHolder != null) {
            ImageView likeView = viewHolder.getView(R.id.main_iv_small_video_like);
            if (likeView != null) {
                int isLike = getData().get(viewHolder.getLayoutPosition()).getIs_like();
                likeView.setImageResource(isLike == 0 ? R.mipmap.main_ic_small_video_like_selected : R.mipmap.main_ic_small_video_like_unselected);
                getData().get(viewHolder.getLayoutPosition()).setIs_like(isLike == 0 ? 1 : 0);
            }
        }
    }

    /**
     * The holder whose row shows the most of its height on screen, or null when none shows.
     */
    static <H extends BaseViewHolder> H mostVisible(List<H> holders) {
        H current = null;
        int bestHeight = 0;
        Rect rect = new Rect();
        for (H holder : holders) {
            // Ties keep the earlier holder because the height must be strictly larger; holders
            // with no on-screen part return false from getGlobalVisibleRect and are skipped.
            if (holder.itemView.getGlobalVisibleRect(rect) && rect.height() > bestHeight) {
                bestHeight = rect.height();
                current = holder;
            }
        }
        return current;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // The player is paused as its row leaves the window, so a video that can no longer be seen
        // does not keep playing.
        if (getData().get(holder.getLayoutPosition()).getView_type() == 0) {
            PLVideoTextureView plVideoTextureView = holder.getView(R.id.main_plvtv_video);
            if (plVideoTextureView != null) {
                plVideoTextureView.pause();
            }
        }
        // Once removed, the holder is no longer touched by the pause, resume, stop and like calls.
        viewHolders.remove(holder);
    }

    /**
     * Toggles the player found under rootView, shows the pause icon while paused, and records the
     * user's choice in autoPlay for resumeAll.
     */
    public void togglePlay(View rootView) {
        PLVideoTextureView plVideoTextureView = rootView.findViewById(R.id.main_plvtv_video);
        ImageView pauseView = rootView.findViewById(R.id.main_iv_small_video_pause);
        if (plVideoTextureView != null) {
            if (plVideoTextureView.isPlaying()) {
                plVideoTextureView.pause();
                if (pauseView != null) {
                    pauseView.setVisibility(View.VISIBLE);
                }
                autoPlay = false;
            } else {
                plVideoTextureView.start();
                if (pauseView != null) {
                    pauseView.setVisibility(View.GONE);
                }
                autoPlay = true;
            }
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallVideoList item) {
        switch (helper.getItemViewType()) {
            // 渲染广告
            case TYPE_AD:
                FrameLayout container = helper.getView(R.id.main_fl_small_video_container);

                if (container != null) {
                    List<View> extraViews = this.extraViews;
                    // The ad view is picked by layout position, so extraViews must line up with
                    // data positions; a row past its end keeps its old content.
                    if (extraViews != null && helper.getLayoutPosition() < extraViews.size()) {
                        // Old children are cleared before the new ad view is added to the reused
                        // container.
                        container.removeAllViews();
                        container.addView(this.extraViews.get(helper.getLayoutPosition()));
                    }
                }

                break;
            // 渲染视频
            case TYPE_VIDEO:
                PLVideoTextureView plVideoTextureView = helper.getView(R.id.main_plvtv_video);
                plVideoTextureView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
                int isLike = item.getIs_like();
                helper.setImageResource(R.id.main_iv_small_video_like, isLike == 0 ? R.mipmap.main_ic_small_video_like_unselected : R.mipmap.main_ic_small_video_like_selected);
                ImageView coverImage = helper.getView(R.id.main_iv_cover_view);
                ImageLoader.loadImage(coverImage, item.getImage_url(), R.mipmap.main_bg_small_video_cover_view);
                // The loaded cover is handed to the player as its cover view, and looping restarts
                // the clip when it ends.
                plVideoTextureView.setCoverView(coverImage);
                plVideoTextureView.setLooping(true);
                helper.addOnClickListener(R.id.main_fl_video_container)
                        .addOnClickListener(R.id.main_fl_small_video_like)
                        .addOnClickListener(R.id.main_tv_small_video_share);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        if (getData().get(holder.getLayoutPosition()).getView_type() == 0) {
            PLVideoTextureView plVideoTextureView = holder.getView(R.id.main_plvtv_video);
            if (plVideoTextureView != null) {
                // The path is set on every attach, read from mData at the same position used for
                // the view_type check.
                plVideoTextureView.setVideoPath(mData.get(holder.getLayoutPosition()).getMov_url());
            }
        }
        viewHolders.add(holder);
    }

}
