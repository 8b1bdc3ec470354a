/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayEnd();
        void onVideoPlayError();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = KsAdSDK.adView(context, "Kuaishou draw ad");
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
            }
        });
        return view;
    }
}
