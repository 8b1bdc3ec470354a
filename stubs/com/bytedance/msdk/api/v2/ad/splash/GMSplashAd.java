/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** showAd puts a labelled view in the container, reports the show, then the dismissal. */
public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        post(() -> {
            ready = true;
            if (callback != null) callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        if (container == null) {
            post(() -> {
                if (listener != null) listener.onAdShowFail(new AdError(-1, "no container"));
            });
            return;
        }
        View view = label(container.getContext(), "GroMore splash ad");
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        container.removeAllViews();
        container.addView(view);
        post(() -> {
            if (listener != null) {
                listener.onAdShow();
                post(() -> {
                    if (listener != null) listener.onAdDismiss();
                });
            }
        });
    }
}
