/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.adapter;

import android.content.Context;
import android.widget.Toast;

public class TToast {
    public static void show(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
