/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** A template ad: a labelled view; render reports success then the show, a tap the click. */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String label) {
        view = TTAdSdk.label(context, label);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSlideIntervalTime(int millis) {
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
                listener.onAdShow(view, getInteractionType());
            }
        });
    }

    /** Shows the view over the activity; a tap on it dismisses it. */
    public void showInteractionExpressAd(Activity activity) {
        TTAdSdk.remove(view);
        View shown = TTAdSdk.showOver(activity, "Pangle interstitial ad");
        shown.setOnClickListener(v -> {
            TTAdSdk.remove(shown);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    public void destroy() {
    }
}
