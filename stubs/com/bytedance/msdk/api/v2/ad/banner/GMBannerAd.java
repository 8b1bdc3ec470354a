/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/** A labelled banner view; it reports its show once attached to a window, a tap the click. */
public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        post(() -> {
            ready = true;
            bannerView = label(context, "GroMore banner ad");
            bannerView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            if (callback != null) callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        remove(bannerView);
        bannerView = null;
    }
}
