/* Stand-in for the Tencent ShanHu ad SDK (com.tencent.ep.shanhuad, not served): builders that load one plain ad per id; a bound ad reports its show, and a tap reports the click and the app download states, on the main looper. */
package com.tencent.ep.shanhuad.adpublic.models;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;

/**
 * One loaded ad. Binding it to a view reports the show; a tap on the view reports the click, then
 * the app download states downloading (4), downloaded (8) and installed (1).
 */
public class AdMetaInfo {
    public static final int STATUS_INSTALLED = 1;
    public static final int STATUS_DOWNLOADING = 4;
    public static final int STATUS_DOWNLOADED = 8;

    public final AdID adId;
    public final String title;
    public final String desc;
    public final String iconUrl;
    public final String ctaText;
    public final String packageName;
    private final AdInfoListener listener;

    public AdMetaInfo(AdID adId, String title, String desc, String packageName, AdInfoListener listener) {
        this.adId = adId;
        this.title = title;
        this.desc = desc;
        this.iconUrl = null;
        this.ctaText = null;
        this.packageName = packageName;
        this.listener = listener;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void bindView(View view) {
        if (listener == null) {
            return;
        }
        view.setOnClickListener(v -> {
            listener.onAdClick(null, this);
            post(() -> {
                listener.onGDTEventStatusChanged(STATUS_DOWNLOADING);
                post(() -> {
                    listener.onGDTEventStatusChanged(STATUS_DOWNLOADED);
                    post(() -> listener.onGDTEventStatusChanged(STATUS_INSTALLED));
                });
            });
        });
        post(() -> listener.onAdShow(this));
    }
}
