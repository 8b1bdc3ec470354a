/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** A template native ad: render reports success, then the show once its view is on screen. */
public class GMNativeAd extends GMBaseAd {
    private GMNativeExpressAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
        ready = true;
    }

    public boolean isExpressAd() {
        return true;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
    }

    public void render() {
        expressView = label(context, "GroMore native ad");
        expressView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        post(() -> {
            if (listener != null) listener.onRenderSuccess(-1, -2);
        });
    }

    public View getExpressView() {
        return expressView;
    }

    @Override
    public void destroy() {
        super.destroy();
        remove(expressView);
    }
}
