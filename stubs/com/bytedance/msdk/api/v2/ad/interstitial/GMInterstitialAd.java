/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/** Shows a labelled view over the activity and reports the show; a tap closes it. */
public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        post(() -> {
            ready = true;
            if (callback != null) callback.onInterstitialLoad();
        });
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        View view = showOver(activity, "GroMore interstitial ad");
        view.setOnClickListener(v -> {
            remove(view);
            if (listener != null) listener.onInterstitialClosed();
        });
        post(() -> {
            if (listener != null) listener.onInterstitialShow();
        });
    }
}
