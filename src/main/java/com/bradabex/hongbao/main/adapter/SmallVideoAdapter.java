/*
 * Adapter for a short-video list that keeps every on-screen row whose video view received its
 * source in attachedHolders, and uses that list to pause, resume, stop or update rows as a group.
 * A row gets its video path when it attaches to the window, and is paused and dropped from the
 * list when it detaches. A single tap toggles that row's playback and records the outcome in
 * autoPlay, which resumeAll checks before restarting anything.
 */
package com.bradabex.hongbao.main.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoAdapter extends BaseListAdapter<SmallVideoList> {

    /**
     * Holds only rows that are attached to the window and have a video view, in attach order; each
     * row is removed when it detaches.
     */
    private List<AdapterViewHolder> attachedHolders = new ArrayList<>();
    /**
     * This is set false when the user pauses by tap and true when the user resumes by tap.
     * resumeAll starts no video while it is false.
     */
    private boolean autoPlay = true;

    /**
     * Counts taps within the current 400 ms window. One counter and one handler are shared by
     * every row.
     */
    private int clickCount = 0;
    private Handler handler = new Handler();

    /**
     * Changed only through setTapPending. While it is true, a pending single tap does not toggle
     * playback, and it is cleared when the delayed tap check runs.
     */
    private boolean tapPending = false;

    public SmallVideoAdapter() {
        super(R.layout.main_recycler_item_small_video);
    }

    /**
     * If the row is playing, this pauses it, shows the pause icon and lets the screen sleep.
     * Otherwise it starts the row, hides the icon and keeps the screen on. A row without a video
     * view is left unchanged.
     */
    private void togglePlayback(View view) {
        // Get the video view and the pause icon within this item.
        PLVideoTextureView mVideoView = view.findViewById(R.id.main_plvtv_video);
        ImageView ivPause = view.findViewById(R.id.main_iv_small_video_pause);
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                mVideoView.setKeepScreenOn(false);
                mVideoView.pause();
                if (ivPause != null) {
                    ivPause.setVisibility(View.VISIBLE);
                }
                autoPlay = false;
            } else {
                mVideoView.setKeepScreenOn(true);
                mVideoView.start();
                if (ivPause != null) {
                    ivPause.setVisibility(View.GONE);
                }
                autoPlay = true;
            }
        }
    }

    @Override
    protected void convert(AdapterViewHolder holder, SmallVideoList smallVideoList) {
        PLVideoTextureView mVideoView = holder.getView(R.id.main_plvtv_video);
        mVideoView.setDisplayAspectRatio(2);


        holder.setImageResource(R.id.main_iv_small_video_like,
                smallVideoList.getIs_like() == 0 ? R.mipmap.main_ic_small_video_like_unselected : R.mipmap.main_ic_small_video_like_selected)
                .setGone(R.id.main_fl_small_video_like, false)
                .setGone(R.id.main_tv_small_video_share, false)
                .addOnClickListener(R.id.main_fl_small_video_like)
                .addOnClickListener(R.id.main_tv_small_video_share);

        ImageView ivCover = holder.getView(R.id.main_iv_cover_view);
        // The cover URL is the video URL with a fixed query suffix. The mipmap is the placeholder,
        // and the video view then uses this image as its cover.
        ImageLoader.loadImage(ivCover, String.format("%s?vframe/jpg/offset/0/", smallVideoList.getMov_url()), R.mipmap.main_bg_small_video_cover_view);
        mVideoView.setCoverView(ivCover);


        mVideoView.setLooping(true);

        // With one tap, clickCount becomes 1 and the check 400 ms later toggles playback. With two
        // taps inside 400 ms, the first check sees 2, toggles nothing and cancels the second
        // check. removeCallbacksAndMessages(null) clears every pending runnable on this shared
        // handler, including runnables posted by other rows.
        holder.itemView.setOnClickListener(view -> {
            clickCount++;
            handler.postDelayed(() -> {
                if (clickCount == 1 && !isTapPending()) {
                    // Single tap
                    togglePlayback(view);
                }
                // Reset click count
                handler.removeCallbacksAndMessages(null);
                clickCount = 0;
                setTapPending(false);
            }, 400);
        });
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }


    public boolean isTapPending() {
        return tapPending;
    }

    public void updateLikeState(){
        // Acts on the holder that SmallVideoAdapter2.mostVisible returns from the attached rows;
        // when it returns null, nothing changes.
        AdapterViewHolder holder = SmallVideoAdapter2.mostVisible(attachedHolders);
        if (holder != null) {
            ImageView imageViewLike = holder.getView(R.id.main_iv_small_video_like);
            if (imageViewLike != null) {
                int state = getData().get(holder.getLayoutPosition()).getIs_like();
                // The icon is chosen for the flipped state: is_like 0 becomes 1 and shows the
                // selected icon. This keeps the icon and the data in step for the most visible row.
                imageViewLike.setImageResource(state == 0 ? R.mipmap.main_ic_small_video_like_selected : R.mipmap.main_ic_small_video_like_unselected);
                getData().get(holder.getLayoutPosition()).setIs_like(state == 0 ? 1 : 0);
            }
        }
    }

    /**
     * Only attached rows are touched. Each playing video is paused, and when its row has a pause
     * icon, the icon is shown and the screen may sleep.
     */
    public void pauseAll() {
        for (AdapterViewHolder holder : attachedHolders) {
            // Get the video view and the pause icon within this item.
            PLVideoTextureView mVideoView = holder.getView(R.id.main_plvtv_video);
            ImageView ivPause = holder.getView(R.id.main_iv_small_video_pause);
            if (mVideoView != null && mVideoView.isPlaying()) {
                mVideoView.pause();
                if (ivPause != null) {
                    mVideoView.setKeepScreenOn(false);
                    ivPause.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Restarts only stopped videos in attached rows, and only while autoPlay is true, so a video
     * the user paused by tap stays paused.
     */
    public void resumeAll() {
        for (AdapterViewHolder holder : attachedHolders) {
            // Get the video view and the pause icon within this item.
            PLVideoTextureView mVideoView = holder.getView(R.id.main_plvtv_video);
            ImageView ivPause = holder.getView(R.id.main_iv_small_video_pause);
            if (mVideoView != null && !mVideoView.isPlaying()) {
                if (autoPlay) {
                    mVideoView.start();
                    if (ivPause != null) {
                        mVideoView.setKeepScreenOn(true);
                        ivPause.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(AdapterViewHolder holder) {
        // Rows whose position lies beyond the current data are skipped and never enter
        // attachedHolders.
        if (mData.size() > holder.getLayoutPosition()) {
            PLVideoTextureView video = holder.getView(R.id.main_plvtv_video);
            if (video != null) {
                video.setVideoPath(mData.get(holder.getLayoutPosition())
                        .getMov_url());
                attachedHolders.add(holder);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(AdapterViewHolder holder) {
        // Removing the row first keeps pauseAll, resumeAll and releasePlayers from reaching a row
        // that is off screen.
        attachedHolders.remove(holder);
        if (mData.size() > holder.getLayoutPosition()) {
            PLVideoTextureView video = holder.getView(R.id.main_plvtv_video);
            if (video != null) {
                video.pause();
            }
        }
    }

    /**
     * Stops every attached row's player; rows that already detached were only paused and are not
     * reached here.
     */
    public void releasePlayers() {
        for (AdapterViewHolder holder : attachedHolders) {
            PLVideoTextureView video = holder.getView(R.id.main_plvtv_video);
            if (video != null) {
                video.setKeepScreenOn(false);
                video.stopPlayback();
            }
        }
    }

    public void setTapPending(boolean tapPending) {
        this.tapPending = tapPending;
    }
}
