/* Stand-in for PLDroidPlayer (not served): a video view that decodes nothing. It keeps the path
   and play state the callers set, and shows the cover view while not playing. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike PLDroidPlayer, nothing is decoded or drawn: start only sets the playing flag and hides
 * the cover, and the looping, aspect ratio and volume values are stored but never used.
 */
public class PLVideoTextureView extends FrameLayout {

    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private String videoPath;
    private boolean playing;
    private boolean looping;
    private int displayAspectRatio = ASPECT_RATIO_FIT_PARENT;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private View coverView;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        playing = false;
        showCover(true);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void start() {
        if (videoPath == null) return;
        playing = true;
        showCover(false);
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        showCover(true);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public void setCoverView(View view) {
        coverView = view;
        showCover(!playing);
    }

    private void showCover(boolean show) {
        if (coverView != null) coverView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
