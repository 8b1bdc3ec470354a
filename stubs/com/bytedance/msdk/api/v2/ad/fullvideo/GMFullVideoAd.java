/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            ready = true;
            if (callback != null) {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity, Map<String, Object> extras) {
        showFullAd(activity);
    }

    public void showFullAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        View view = showOver(activity, "GroMore full screen video ad");
        // Unlike GroMore, which reports each event as the video plays, this stub reports show,
        // completion and close together in one post.
        post(() -> {
            GMFullVideoAdListener l = listener;
            if (l != null) {
                l.onFullVideoAdShow();
                l.onVideoComplete();
            }
            remove(view);
            if (l != null) l.onFullVideoAdClosed();
        });
    }
}
