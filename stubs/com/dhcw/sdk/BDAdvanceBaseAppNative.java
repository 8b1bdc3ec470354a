/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** An app ad that receives the events of the reward video played for it. */
public abstract class BDAdvanceBaseAppNative {
    public void onADLoad() {}
    public void onADShow() {}
    public void onADClick() {}
    public void onADClose() {}
    public void onVideoComplete() {}
    public void onReward() {}
    public void onSkipped() {}
    public void onError(int code) {}

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
