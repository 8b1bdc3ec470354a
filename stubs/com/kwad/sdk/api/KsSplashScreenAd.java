/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowEnd();
        void onAdShowError(int code, String extra);
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }

    /** The view reports the show once it is on screen, then the end of the show. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = KsAdSDK.adView(context, "Kuaishou splash ad");
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onAdShowStart();
                KsAdSDK.post(listener::onAdShowEnd);
            }
        });
        return view;
    }
}
