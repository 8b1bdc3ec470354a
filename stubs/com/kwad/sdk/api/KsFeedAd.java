/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public int getECPM() {
        return 0;
    }

    public View getFeedView(Context context) {
        View view = KsAdSDK.adView(context, "Kuaishou feed ad");
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsAdSDK.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        return view;
    }
}
