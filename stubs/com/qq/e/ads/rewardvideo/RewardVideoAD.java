/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

/**
 * loadAD reports the ad loaded and then cached (an empty placement id gets no fill, an error); a
 * show plays over a labelled view and reports show, exposure, reward, completion and close in that
 * order.
 */
public class RewardVideoAD {
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        GDTADManager.post(() -> {
            if (posId == null || posId.isEmpty()) {
                // an unknown placement gets no fill
                if (listener != null) listener.onError(new AdError(5004, "no ad"));
                return;
            }
            loaded = true;
            shown = false;
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
            if (listener != null) {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public int getECPM() {
        return 0;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void showAD() {
        showAD(context instanceof Activity ? (Activity) context : null);
    }

    public void showAD(Activity activity) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        View view = activity != null ? GDTADManager.showOver(activity, "GDT reward video ad") : null;
        GDTADManager.post(() -> {
            if (listener != null) {
                listener.onADShow();
                listener.onADExpose();
                HashMap<String, Object> map = new HashMap<>();
                map.put("transId", posId + ":" + expireTimestamp);
                listener.onReward(map);
                listener.onVideoComplete();
            }
            GDTADManager.remove(view);
            if (listener != null) listener.onADClose();
        });
    }
}
