/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What every GroMore ad reports about the network that filled it. */
public abstract class GMBaseAd {
    protected final Context context;
    protected final String adUnitId;
    protected boolean ready;

    protected GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Fixed at 1 in this stub, unlike GroMore, which gives the platform of the network that filled
     * the ad.
     */
    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    /**
     * Always "0" in this stub, where GroMore gives the eCPM of the network that won the load.
     */
    public String getPreEcpm() {
        return "0";
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.singletonList(new GMAdEcpmInfo(getAdNetworkPlatformId(), adUnitId, getPreEcpm()));
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        List<AdLoadInfo> list = new ArrayList<>();
        list.add(new AdLoadInfo(adUnitId, ready ? "" : "not loaded"));
        return list;
    }

    public void destroy() {
        ready = false;
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    protected static View showOver(Activity activity, String text) {
        View view = label(activity, text);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    protected static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
