/*
 * Loads one vertical rewarded video through the TTAdSdk ad manager and relays its load, playback
 * and reward events to a BDAdvanceBaseAppNative callback. loadRewardVideo builds the AdSlot and
 * sends the request. On success, bindInteractionListener stores the ad in the shared rewardVideoAd
 * field before the callback receives onADLoad, so showRewardVideo can play it afterwards. A single
 * eagerly created instance holds that field, and each successful load replaces the previous ad.
 */
package com.bradabex.hongbao.util;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bradabex.hongbao.app.UserManager;
import com.dhcw.sdk.BDAdvanceBaseAppNative;

public class RewardVideoLoader {

    private static RewardVideoLoader instance = new RewardVideoLoader();
    /**
     * The most recently loaded ad; it stays null until a load succeeds, and showRewardVideo does
     * nothing while it is null.
     */
    TTRewardVideoAd rewardVideoAd;

    public static RewardVideoLoader getInstance() {
        return instance;
    }

    public void loadRewardVideo(Activity activity, BDAdvanceBaseAppNative nativeAd) {
        try {
            // 加载激励视频, 你的激励广告代码位
            String rewardVideoId = "YOUR_REWARD_VIDEO_CODE_ID";
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(rewardVideoId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(500, 500)
                    .setImageAcceptedSize(1080, 1920)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setMediaExtra("media_extra") // 媒体透传字段
                    .setUserID(UserManager.getUserId()) // 媒体用户 ID
                    .build();
            // 加载激励视频
            TTAdManager adManager = TTAdSdk.getAdManager();
            TTAdNative adNative = adManager.createAdNative(activity);
            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The SDK's own error code is passed through unchanged; the other failure
                    // paths in this class report code 0.
                    nativeAd.onError(code);
                }

                // Neither cache callback is used; readiness is signalled from onRewardVideoAdLoad
                // instead.
                @Override
                public void onRewardVideoCached() {

                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    if (ad == null) {
                        nativeAd.onError(0);
                    } else {
                        // Binding first means the stored ad and its listener are in place before
                        // nativeAd reacts to onADLoad, for example by calling showRewardVideo.
                        bindInteractionListener(ad, nativeAd);
                        nativeAd.onADLoad();
                    }
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }
            });
        } catch (Throwable e) {
            // Any Throwable raised while building the slot or starting the request becomes
            // onError(0) instead of reaching the caller.
            nativeAd.onError(0);
        }
    }

    private void bindInteractionListener(TTRewardVideoAd ad, BDAdvanceBaseAppNative nativeAd) {
        this.rewardVideoAd = ad;
        // 设置广告与用户交互的回调
        this.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                nativeAd.onADShow();
            }

            @Override
            public void onAdVideoBarClick() {
                nativeAd.onADClick();
            }

            @Override
            public void onAdClose() {
                nativeAd.onADClose();
            }

            @Override
            public void onVideoComplete() {
                nativeAd.onVideoComplete();
            }

            @Override
            public void onVideoError() {
                nativeAd.onError(0);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only a verified reward triggers onReward; the amount, name and error details are
                // ignored.
                if (rewardVerify) {
                    nativeAd.onReward();
                }
            }

            @Override
            public void onSkippedVideo() {
                nativeAd.onSkipped();
            }
        });
    }

    public void showRewardVideo(Activity activity) {
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
    }
}
