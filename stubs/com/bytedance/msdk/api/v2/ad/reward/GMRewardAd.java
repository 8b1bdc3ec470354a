/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

/**
 * loadAd reports the load and then the cached video; a show plays over a labelled view and reports
 * show, reward verify, completion and close in that order. An ad is shown once.
 */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener rewardAdListener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        post(() -> {
            ready = true;
            if (callback != null) {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public GMRewardedAdListener getRewardAdListener() {
        return rewardAdListener;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.rewardAdListener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        View view = showOver(activity, "GroMore reward video ad");
        post(() -> {
            GMRewardedAdListener l = rewardAdListener;
            if (l != null) {
                l.onRewardedAdShow();
                l.onRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() { return true; }

                    @Override
                    public float getAmount() { return 1; }

                    @Override
                    public String getRewardName() { return "reward"; }

                    @Override
                    public Map<String, Object> getCustomData() { return new HashMap<>(); }
                });
                l.onVideoComplete();
            }
            remove(view);
            if (l != null) l.onRewardedAdClosed();
        });
    }
}
