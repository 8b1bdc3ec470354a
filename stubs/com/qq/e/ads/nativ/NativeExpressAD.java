/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** loadAD reports the asked number of labelled express views loaded; each renders when told to. */
public class NativeExpressAD {
    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        GDTADManager.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, listener));
            }
            if (listener != null) {
                listener.onADLoaded(views);
            }
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onADOpenOverlay(NativeExpressADView view);
        void onADCloseOverlay(NativeExpressADView view);
        void onNoAD(AdError error);
    }
}
