/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    public boolean isAdEnable() {
        return !shown;
    }

    public int getECPM() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays start, reward, end and dismiss in that order over a labelled view. */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        View view = KsAdSDK.showOver(activity, "Kuaishou reward video ad");
        KsAdSDK.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l != null) {
                l.onVideoPlayStart();
                l.onRewardVerify();
                l.onVideoPlayEnd();
            }
            KsAdSDK.remove(view);
            if (l != null) l.onPageDismiss();
        });
    }
}
