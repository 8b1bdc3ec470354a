/*
 * Holds a reward video ad from one of two SDKs, a TTRewardVideoAd or a RewardVideoAD; each
 * one-argument constructor fills one field and leaves the other null, so the non-null getter shows
 * which kind is held.
 */
package com.bradabex.hongbao.bean;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class MixedRewardVideoAd {

    private TTRewardVideoAd mTTRewardVideoAd;

    private RewardVideoAD mRewardVideoAD;


    public MixedRewardVideoAd() {
    }

    public RewardVideoAD getRewardVideoAD() {
        return mRewardVideoAD;
    }

    public TTRewardVideoAd getTTRewardVideoAd() {
        return mTTRewardVideoAd;
    }

    public void setRewardVideoAD(RewardVideoAD rewardVideoAD) {
        mRewardVideoAD = rewardVideoAD;
    }

    public void setTTRewardVideoAd(TTRewardVideoAd TTRewardVideoAd) {
        mTTRewardVideoAd = TTRewardVideoAd;
    }

    public MixedRewardVideoAd(TTRewardVideoAd TTRewardVideoAd) {
        mTTRewardVideoAd = TTRewardVideoAd;
    }

    public MixedRewardVideoAd(RewardVideoAD rewardVideoAD) {
        mRewardVideoAD = rewardVideoAD;
    }

    /**
     * Nested interface that declares no methods.
     */
    public interface OnVideoShownListener {

    }
}
