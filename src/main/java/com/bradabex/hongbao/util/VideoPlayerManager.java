package com.bradabex.hongbao.util;

import android.content.Context;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoPlayerManager {
    private static VideoPlayerManager instance; //单例对象
    private PLVideoTextureView videoView; //视频将播放所在view
    private static Context appContext;

    public static VideoPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                    appContext = context;
                }
            }
        }
        return instance;
    }

    /**
     * 暂停视频
     */
    public void pause() {
        if (videoView != null) {
            videoView.post(() -> {
                videoView.pause();
            });
        }
    }

    /**
     * 播放视频
     */
    public void play() {
        if (videoView != null) {
            videoView.post(() -> {
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            });
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (videoView != null) {
            videoView.post(() -> videoView.stopPlayback());
        }
    }

    /**
     * 获取(绑定)视频容器
     */
    public PLVideoTextureView setVideoView(PLVideoTextureView videoView) {
        if (videoView != null) {
            this.videoView = videoView;
        }
        return this.videoView;
    }

}
