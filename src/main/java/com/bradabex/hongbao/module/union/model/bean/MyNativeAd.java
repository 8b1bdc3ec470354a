/*
 * Wraps a native ad from one of two SDKs, a TTNativeAd or a NativeUnifiedADData, behind the
 * NativeAd interface so callers can read its text, images and image mode, and bind it to views
 * without knowing its source. Each constructor stores one SDK object and leaves the other field
 * null. Nearly every method checks the TTNativeAd field first, then the NativeUnifiedADData field,
 * and otherwise returns null, -1 or false. SDK callbacks are translated into calls on the
 * interface's AdEventListener and VideoAdListener, while resume and destroy forward only to the
 * NativeUnifiedADData object.
 */
package com.bradabex.hongbao.module.union.model.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.bean.UnionType;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.feature.union.SelectionListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class MyNativeAd implements NativeAd {

    /**
     * Only one of these two fields is set, by whichever constructor ran, and the null test on them
     * is how every method picks its branch.
     */
    private TTNativeAd mTTNativeAd;
    private NativeUnifiedADData mNativeUnifiedADData;
    /**
     * Fixed at construction: 1 for the TTNativeAd constructor and 2 for the NativeUnifiedADData
     * one; nothing changes it afterwards.
     */
    @UnionType.Val
    private int mUnionType;
    /**
     * Also serves as a once-only guard: after a non-null callback is stored, later
     * setDislikeCallback calls install nothing.
     */
    private SelectionListener mDislikeCallback;

    public MyNativeAd(TTNativeAd ttNativeAd) {
        mTTNativeAd = ttNativeAd;
        mUnionType = 1;
    }

    public MyNativeAd(NativeUnifiedADData nativeUnifiedADData) {
        mNativeUnifiedADData = nativeUnifiedADData;
        mUnionType = 2;
    }

    /**
     * Builds a new option for every bindMediaView call: the auto-play policy value 1 is passed
     * through unchanged, playback in the feed is muted, and the detail page plays with sound.
     */
    private VideoOption getVideoOption() {
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .build();
        return videoOption;
    }

    /**
     * The else branch assumes the NativeUnifiedADData field is set, so a wrapper with both fields
     * null would fail here. On the TTNativeAd path the same clickViewList is registered as both
     * the click views and the creative views, which is why onAdClicked and onAdCreativeClick both
     * report onADClicked. On the other path the views are bound first and the event listener is
     * attached afterwards.
     */
    @Override
    public void bindAdToView(Context context, NativeAdContainer nativeAdContainer, List<View> clickViewList, final AdEventListener adEventListener) {
        if (mTTNativeAd != null) {
            mTTNativeAd.registerViewForInteraction(nativeAdContainer, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdShow(TTNativeAd ttNativeAd) {
                    if (adEventListener != null) {
                        adEventListener.onADExposed();
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                    if (adEventListener != null) {
                        adEventListener.onADClicked();
                    }
                }

                @Override
                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                    if (adEventListener != null) {
                        adEventListener.onADClicked();
                    }
                }

            });
        } else {
            mNativeUnifiedADData.bindAdToView(context, nativeAdContainer, null, clickViewList);
            mNativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {

                @Override
                public void onADError(AdError error) {
                    if (adEventListener != null) {
                        adEventListener.onADError(error.getErrorCode(), error.getErrorMsg());
                    }
                }

                @Override
                public void onADExposed() {
                    if (adEventListener != null) {
                        adEventListener.onADExposed();
                    }
                }

                @Override
                public void onADClicked() {
                    if (adEventListener != null) {
                        adEventListener.onADClicked();
                    }
                }

                // Status changes are not forwarded, because AdEventListener has no matching
                // method.
                @Override
                public void onADStatusChanged() {

                }
            });

        }
    }

    /**
     * The TTNativeAd path only handles feed ads; a plain TTNativeAd falls into the else branch,
     * where the NativeUnifiedADData field is null, so nothing is bound. A null videoAdListener
     * makes this pass null to the SDK instead of a wrapper, which is why the wrapper methods call
     * videoAdListener without null checks. The mediaView argument is used only on the
     * NativeUnifiedADData path.
     */
    @Override
    public void bindMediaView(MediaView mediaView, final VideoAdListener videoAdListener) {
        if (mTTNativeAd instanceof TTFeedAd) {
            ((TTFeedAd) mTTNativeAd).setVideoAdListener(videoAdListener != null ? new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                    videoAdListener.onVideoStart();
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                    videoAdListener.onVideoPause();
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                    videoAdListener.onVideoResume();
                }

                // Progress updates are dropped, because VideoAdListener has no progress callback.
                @Override
                public void onProgressUpdate(long l, long l1) {

                }

                @Override
                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                    videoAdListener.onVideoCompleted();
                }

                @Override
                public void onVideoError(int i, int i1) {
                    // The first int becomes the error code, and the second is turned into text for
                    // the message parameter.
                    videoAdListener.onVideoError(i, String.valueOf(i1));
                }

                @Override
                public void onVideoLoad(TTFeedAd ttFeedAd) {
                    videoAdListener.onVideoLoad();
                }
            } : null);
        } else {
            if (mNativeUnifiedADData != null) {
                mNativeUnifiedADData.bindMediaView(mediaView, getVideoOption(), videoAdListener != null ? new NativeADMediaListener() {

                    // Init, loading, ready and click events have no counterpart in VideoAdListener
                    // and are ignored; onVideoLoaded also drops its int argument.
                    @Override
                    public void onVideoInit() {

                    }

                    @Override
                    public void onVideoLoading() {

                    }

                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onVideoLoaded(int i) {
                        videoAdListener.onVideoLoad();
                    }

                    @Override
                    public void onVideoClicked() {

                    }

                    @Override
                    public void onVideoStart() {
                        videoAdListener.onVideoStart();
                    }

                    @Override
                    public void onVideoResume() {
                        videoAdListener.onVideoResume();
                    }

                    @Override
                    public void onVideoPause() {
                        videoAdListener.onVideoPause();
                    }

                    @Override
                    public void onVideoStop() {
                        videoAdListener.onVideoStop();
                    }

                    @Override
                    public void onVideoCompleted() {
                        videoAdListener.onVideoCompleted();
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        videoAdListener.onVideoError(adError.getErrorCode(), adError.getErrorMsg());
                    }

                } : null);
            }
        }
    }

    /**
     * Only the NativeUnifiedADData object is released; a wrapped TTNativeAd is left as it is.
     */
    @Override
    public void destroy() {
        if (mNativeUnifiedADData != null) {
            mNativeUnifiedADData.destroy();
        }
    }

    /**
     * Only TTNativeAd provides a ready-made view, so NativeUnifiedADData ads always return null
     * here.
     */
    @Override
    public View getAdView() {
        return mTTNativeAd != null ? mTTNativeAd.getAdView() : null;
    }

    @Override
    public String getButtonText() {
        return mTTNativeAd != null ? mTTNativeAd.getButtonText() : (mNativeUnifiedADData != null ? mNativeUnifiedADData.getCTAText() : null);
    }

    @Override
    public String getDescription() {
        return mTTNativeAd != null ? mTTNativeAd.getDescription() : (mNativeUnifiedADData != null ? mNativeUnifiedADData.getDesc() : null);
    }

    @Override
    public String getIconUrl() {
        if (mTTNativeAd != null) {
            // Guards against an ad with no icon object, which would otherwise throw when reading
            // its URL.
            return mTTNativeAd.getIcon() != null ? mTTNativeAd.getIcon().getImageUrl() : null;
        }
        if (mNativeUnifiedADData != null) {
            return mNativeUnifiedADData.getIconUrl();
        }
        return null;
    }

    @NativeImageMode.Mode
    @Override
    public int getImageMode() {
        // If the TTNativeAd mode matches no case, control falls past the switch, skips the
        // NativeUnifiedADData block because that field is null, and returns -1. Note that 2 and 3
        // are swapped: TT mode 2 gives 3 and TT mode 3 gives 2.
        if (mTTNativeAd != null) {
            // map the TT SDK image mode onto the app's own image mode values
            switch (mTTNativeAd.getImageMode()) {
                case 15:
                    return 7;
                case 5:
                    return 5;
                case 4:
                    return 4;
                case 2:
                    return 3;
                case 3:
                    return 2;
                case 16:
                    return 6;
            }
        }

        if (mNativeUnifiedADData != null) {
            // The pattern type and title are logged before mapping, which is useful for spotting
            // unmapped pattern types.
            LogUtils.d("native unified type: " + mNativeUnifiedADData.getAdPatternType() + ", " + mNativeUnifiedADData.getTitle());
            int adPatternType = mNativeUnifiedADData.getAdPatternType();
            // Pattern types 1 and 4 both map to 2; any other pattern type reaches the -1 below.
            switch (adPatternType) {
                case 3:
                    return 4;
                case 2:
                    return 5;
                case 4:
                    return 2;
                case 1:
                    return 2;
            }
        }

        return -1;
    }

    /**
     * For TTNativeAd, the result keeps only images that are non-null and report isValid; it can be
     * an empty list if none pass. For example, three images with the second one invalid give two
     * URLs. The method returns null when CollectionUtils reports the source list empty.
     */
    @Override
    public List<String> getImgList() {
        if (mTTNativeAd != null) {
            List<TTImage> imageList = mTTNativeAd.getImageList();
            if (!CollectionUtils.isEmpty(imageList)) {
                List<String> imgList = new ArrayList<>();
                for (int i = 0, size = imageList.size(); i < size; i++) {
                    TTImage ttImage = imageList.get(i);
                    if (ttImage != null && ttImage.isValid()) {
                        imgList.add(ttImage.getImageUrl());
                    }
                }
                return imgList;
            }
            return null;
        }
        if (mNativeUnifiedADData != null) {
            return mNativeUnifiedADData.getImgList();
        }
        return null;
    }

    @Override
    public String getImgUrl() {
        // Unlike getImgList, this takes the first TT image without a validity check. A TTNativeAd
        // with an empty image list falls into the NativeUnifiedADData branch, where that field is
        // null, so the result is null.
        return mTTNativeAd != null && !CollectionUtils.isEmpty(mTTNativeAd.getImageList()) ? mTTNativeAd.getImageList().get(0)
                .getImageUrl() : (mNativeUnifiedADData != null ? mNativeUnifiedADData.getImgUrl() : null);
    }

    @Override
    public String getTitle() {
        return mTTNativeAd != null ? mTTNativeAd.getTitle() : (mNativeUnifiedADData != null ? mNativeUnifiedADData.getTitle() : null);
    }

    @UnionType.Val
    @Override
    public int getUnionType() {
        return mUnionType;
    }

    @Override
    public boolean isAppAd() {
        if (mTTNativeAd != null) {
            // True only when the SDK's interaction type equals 2; any other value counts as not an
            // app ad.
            return mTTNativeAd.getInteractionType() == 2;
        }
        if (mNativeUnifiedADData != null) {
            return mNativeUnifiedADData.isAppAd();
        }
        return false;
    }

    /**
     * Resuming is forwarded only to NativeUnifiedADData; this is a no-op for TTNativeAd.
     */
    @Override
    public void resume() {
        if (mNativeUnifiedADData != null) {
            mNativeUnifiedADData.resume();
        }
    }

    @Override
    public void setDislikeCallback(final Activity activity, final View dislikeView, final SelectionListener callback) {
        // A null callback leaves the guard unset, so a later call can still install listeners.
        // Once a non-null callback has been stored, further calls are ignored, even with a
        // different view.
        if (mDislikeCallback == null) {
            mDislikeCallback = callback;
            if (mTTNativeAd != null) {
                // The dialog is created once per install and reused on every click; its onShow
                // event and the boolean from onSelected are not passed on.
                final TTAdDislike dislikeDialog = mTTNativeAd.getDislikeDialog(activity);
                dislikeDialog.setDislikeInteractionCallback(
                        new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean b) {
                                if (callback != null) {
                                    callback.onSelected(position, value);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (callback != null) {
                                    callback.onCancel();
                                }
                            }

                        });
                dislikeView.setOnClickListener(view -> {
                    dislikeDialog.showDislikeDialog();
                });

            } else if (mNativeUnifiedADData != null) {
                // On this path the click only sends negative feedback to the SDK, and the stored
                // SelectionListener is never called.
                dislikeView.setOnClickListener(view -> {
                    mNativeUnifiedADData.negativeFeedback();
                });
            }
        }
    }

}
