/*
 * Binds short videos into a list that shares one player view, the one VideoPlayerManager was given
 * last. Binding only loads the cover and sets looping. Attaching a row hands its player view to
 * the manager, loads that item's URL and queues playAllVideos. Detaching pauses the row's own
 * player and drops the row from the attached set. autoPlay gates automatic starts, and togglePlay
 * flips it, so a user's pause holds across later attaches until the user plays again.
 */
package com.bradabex.hongbao.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.util.VideoPlayerManager;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * All play and pause calls act on one player view. Each attach replaces it with that item's view
 * through VideoPlayerManager.
 */
public class ShowreelVideoAdapter extends BaseListAdapter<SmallVideoList> {

    private VideoPlayerManager playerHelper;
    private PLVideoTextureView videoView;
    /**
     * Holders currently attached to the window. One is added on every attach and removed on
     * detach, and the list is used to find pause icons.
     */
    private List<BaseViewHolder> viewHolders = new ArrayList<>();
    /**
     * Starts as true. playAllVideos starts playback only while it stays true, and togglePlay sets
     * it to match the user's last choice.
     */
    private boolean autoPlay = true;

    public ShowreelVideoAdapter() {
        super(R.layout.main_recycler_item_showreel_video);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Each pass of the loop pauses the same shared player and shows that holder's pause icon, so
     * every attached row shows the icon. Holders whose position is past the end of the data are
     * skipped.
     */
    public void pauseAllVideos() {
        for (BaseViewHolder viewHolder : viewHolders) {
            if (!CollectionUtils.isEmpty(getData())  && getData().size() > viewHolder.getLayoutPosition()) {
                ImageView pauseView = viewHolder.getView(R.id.main_iv_small_video_pause);
                if (videoView != null) {
                    videoView.pause();
                    if (pauseView != null) {
                        videoView.setKeepScreenOn(false);
                        pauseView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Does nothing while autoPlay is false. Otherwise it starts the shared player if it is not
     * playing, keeps the screen on, and hides the pause icon.
     */
    public void playAllVideos() {
        for (BaseViewHolder viewHolder : viewHolders) {
            if (!CollectionUtils.isEmpty(getData()) && getData().size() > viewHolder.getLayoutPosition()) {
                ImageView pauseView = viewHolder.getView(R.id.main_iv_small_video_pause);
                if (videoView != null) {
                    if (!videoView.isPlaying() && isAutoPlay()) {
                        videoView.start();
                        if (pauseView != null) {
                            videoView.setKeepScreenOn(true);
                            pauseView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    public void stopVideo() {
        if (videoView != null) videoView.stopPlayback();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AdapterViewHolder holder) {
        // Pauses the detached row's own player rather than the shared field, which may already
        // point to a newly attached row.
        if (!CollectionUtils.isEmpty(getData())  && getData().size() > holder.getLayoutPosition()) {
            PLVideoTextureView detachedView = holder.getView(R.id.main_plvtv_video);
            if (detachedView != null) detachedView.pause();
        }
        // Removed even when the position check fails, so detached holders leave the set whatever
        // the state of the data.
        viewHolders.remove(holder);
    }

    /**
     * view must contain the pause icon. The shared player is toggled whichever row view is passed,
     * and autoPlay follows the new state.
     */
    public void togglePlay(View view) {
        ImageView pauseView = view.findViewById(R.id.main_iv_small_video_pause);
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                if (pauseView != null) {
                    videoView.setKeepScreenOn(false);
                    pauseView.setVisibility(View.VISIBLE);
                }
                setAutoPlay(false);
            } else {
                videoView.start();
                if (pauseView != null) {
                    videoView.setKeepScreenOn(true);
                    pauseView.setVisibility(View.GONE);
                }
                setAutoPlay(true);
            }
        }
    }

    public void setAutoPlay(boolean playState) {
        this.autoPlay = playState;
    }

    @Override
    protected void convert(AdapterViewHolder helper, SmallVideoList item) {
        // No video path is set here; the URL loads only when the row attaches. The cover uses the
        // movie URL with the frame query appended and a gradient drawable as the placeholder.
        playerHelper = VideoPlayerManager.getInstance(helper.itemView.getContext());
        PLVideoTextureView boundView = helper.getView(R.id.main_plvtv_video);
        ImageView coverView = helper.getView(R.id.main_iv_cover_view);
        ImageLoader.loadImage(coverView, String.format("%s?vframe/jpg/offset/0/", item.getMov_url()), R.drawable.bg_gradient_ff291422);
        boundView.setCoverView(coverView);
        boundView.setLooping(true);
        boundView.setKeepScreenOn(true);
    }

    @Override
    public void onViewAttachedToWindow(AdapterViewHolder holder) {
        if (!CollectionUtils.isEmpty(getData()) && getData().size() > holder.getLayoutPosition()) {
            // Makes the attached item's player view the shared one and loads its URL.
            playerHelper = VideoPlayerManager.getInstance(holder.itemView.getContext());
            videoView = playerHelper.setVideoView((PLVideoTextureView) holder.getView(R.id.main_plvtv_video));
            if (videoView != null) {
                videoView.setVideoPath(getData().get(holder.getLayoutPosition()).getMov_url());
                // Playback starts after the attach has been queued, and it respects autoPlay.
                videoView.post(this::playAllVideos);
            }
        }
        // The holder is added after playAllVideos has been queued, so that deferred call already
        // sees it.
        viewHolders.add(holder);
    }
}
