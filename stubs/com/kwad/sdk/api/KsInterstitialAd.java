/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public class KsInterstitialAd {

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows a labelled view; tapping it closes the ad. */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        View view = KsAdSDK.showOver(activity, "Kuaishou interstitial ad");
        view.setOnClickListener(v -> {
            KsAdSDK.remove(view);
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        KsAdSDK.post(() -> {
            if (listener != null) listener.onAdShow();
        });
    }
}
