/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity) {
        View view = TTAdSdk.showOver(activity, "Pangle full screen video ad");
        TTAdSdk.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l != null) {
                l.onAdShow();
                l.onVideoComplete();
            }
            TTAdSdk.remove(view);
            if (l != null) l.onAdClose();
        });
    }
}
