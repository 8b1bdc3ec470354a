/*
 * Contract for short videos. The model fetches a video reward, posts a reward for an id with a vp
 * string, and loads a video list or a single video by int id. The view shows rewards, ads, video
 * lists and a countdown, and exposes its Activity.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SmallVideo;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.VideoReward;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SmallVideo2 {
    interface SmallVideoView extends IView {
        void showVideoReward(VideoReward value);
        void showAdWithReward(String tag, UnionAd unionAd, boolean isShowLoading);
        /**
         * Receives the video lists along with a video id and a done flag.
         */
        void showSmallVideos(List<SmallVideoList> videoLists, int videoID, boolean isVideoDone);
        void showSmallVideo(List<SmallVideoList> videoLists, SmallVideo smallVideo);
        void onCountdown(long delay);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<VideoReward> getVideoReward();
        Observable<Response> postVideoReward(int id, String vp);
        Observable<List<SmallVideoList>> getSmallVideoList(int id);
        Observable<SmallVideo> getSmallVideo(int id);
    }
}
