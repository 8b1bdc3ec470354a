/*
 * Binds each row of the stop-music list and holds the list's selection state, which callers set
 * before rows are refreshed. The selected unlocked row shows the Lottie animation, running or
 * paused per the playing flag, and may start a looping preview through the shared MusicPlayer.
 * Other unlocked rows pause and hide the animation, and locked rows show the lock overlay.
 */
package com.bradabex.hongbao.sleep.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.util.MusicPlayer;

public class SleepStopMusicAdapter extends BaseListAdapter<MusicList> {

    private boolean playing;
    /** -1 表示没有选中项 */
    private int selectedPosition = -1;
    private boolean previewEnabled;

    public SleepStopMusicAdapter() {
        super(R.layout.sleep_recycle_item_sleep_stop_music);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This value is compared against getAdapterPosition() in convert, so it must be an adapter
     * position that counts any header rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    @Override
    protected void convert(AdapterViewHolder helper, MusicList item) {
        helper.setRoundImage(R.id.sleep_iv_music_bg, item.getIcon(), R.mipmap.sleep_ic_bg_music)
                .setText(R.id.sleep_tv_music_title, (CharSequence) item.getTitle());
        LottieAnimationView lav = helper.itemView.findViewById(R.id.sleep_lav_music_start);
        if (helper.getAdapterPosition() != getSelectedPosition()) {
            if (item.getIs_lock() == 0) {
                lav.pauseAnimation();
                lav.setVisibility(View.INVISIBLE);
            } else {
                helper.setVisible(R.id.sleep_cl_music_lock, true);
            }
        } else {
            if (item.getIs_lock() == 0) {
                if (isPlaying()) {
                    lav.playAnimation();
                } else {
                    lav.pauseAnimation();
                }
                lav.setVisibility(View.VISIBLE);
                // Every bind of the selected unlocked row with preview enabled calls play again
                // with the item's music path and turns on looping.
                if (isPreviewEnabled()) {
                    MusicPlayer player = MusicPlayer.getInstance(helper.itemView.getContext());
                    player.play(item.getMusic_path(), null);
                    player.mediaPlayer.setLooping(true);
                }
            } else {
                helper.setVisible(R.id.sleep_cl_music_lock, true);
            }
        }
        // Marks the holder as not recyclable, so a view left here with the lock overlay shown or
        // an animation set is not reused for another item.
        helper.setIsRecyclable(false);
    }
}
