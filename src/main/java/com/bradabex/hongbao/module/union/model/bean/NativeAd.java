/*
 * Defines the source-neutral contract for a native ad: text and image getters, an image mode from
 * NativeImageMode, view binding, dislike handling, and resume/destroy. Its two nested listener
 * interfaces carry the ad events and video events that implementations translate from each SDK.
 */
package com.bradabex.hongbao.module.union.model.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bradabex.hongbao.bean.UnionType;
import com.bradabex.hongbao.feature.union.SelectionListener;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeAd {

    /**
     * Receives impressions, clicks and errors after bindAdToView; the error code and message come
     * straight from the SDK.
     */
    interface AdEventListener {
        void onADError(int code, String msg);

        void onADExposed();

        void onADClicked();

    }

    /**
     * Receives video playback events after bindMediaView; implementations may deliver only a
     * subset, depending on what the SDK reports.
     */
    interface VideoAdListener {

        void onVideoLoad();

        void onVideoError(int errorCode, String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoStop();

        void onVideoCompleted();

    }

    void bindAdToView(Context context, NativeAdContainer nativeAdContainer, List<View> clickViewList, AdEventListener adEventListener);

    @UnionType.Val
    int getUnionType();

    String getTitle();

    String getDescription();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    @NativeImageMode.Mode
    int getImageMode();

    String getButtonText();

    boolean isAppAd();

    View getAdView();

    void setDislikeCallback(Activity activity, View dislikeView, SelectionListener callback);

    void bindMediaView(MediaView mediaView, VideoAdListener videoAdListener);

    void destroy();

    void resume();

}
