/*
 * Holds one PLVideoTextureView for the whole process, and pause, play and stop act on that view.
 * Each control reads the current view once and posts the call to that view's queue, so it runs on
 * the UI thread. A null view turns each control into a no-op. A detach listener drops the held
 * view once it leaves its window.
 */
package com.bradabex.hongbao.util;

import android.content.Context;
import android.view.View;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoPlayerManager {
    private static VideoPlayerManager instance; //单例对象
    private PLVideoTextureView videoView; //视频将播放所在view
    private static Context appContext;
    /**
     * On detach the listener removes itself, so a view bound again later carries only one copy. It
     * clears the field only if the detached view is still the held one.
     */
    private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            if (videoView == v) {
                videoView = null;
            }
        }
    };

    /**
     * Only the first caller's context is stored, as its application context; later contexts are
     * ignored.
     */
    public static VideoPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                    appContext = context.getApplicationContext();
                }
            }
        }
        return instance;
    }

    /**
     * 暂停视频
     */
    public void pause() {
        // Copying the field to a local keeps the posted action on this view even if a detach
        // clears the field before the action runs.
        final PLVideoTextureView view = videoView;
        if (view != null) {
            view.post(() -> {
                view.pause();
            });
        }
    }

    /**
     * 播放视频
     */
    public void play() {
        final PLVideoTextureView view = videoView;
        if (view != null) {
            view.post(() -> {
                if (!view.isPlaying()) {
                    view.start();
                }
            });
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        final PLVideoTextureView view = videoView;
        if (view != null) {
            view.post(() -> view.stopPlayback());
        }
    }

    /**
     * 获取(绑定)视频容器
     */
    public PLVideoTextureView setVideoView(PLVideoTextureView videoView) {
        // A null argument keeps the current view and returns it. Binding a new view moves the
        // detach listener off the old one.
        if (videoView != null) {
            if (this.videoView != null) {
                this.videoView.removeOnAttachStateChangeListener(detachListener);
            }
            this.videoView = videoView;
            videoView.addOnAttachStateChangeListener(detachListener);
        }
        return this.videoView;
    }

}
