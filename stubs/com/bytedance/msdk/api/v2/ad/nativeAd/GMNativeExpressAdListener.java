/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdClick();
    void onAdShow();
    void onRenderFail(View view, String msg, int errorCode);
    void onRenderSuccess(float width, float height);
}
