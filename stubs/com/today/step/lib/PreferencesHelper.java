/* Stand-in for TodayStepCounter (not served): the stored step count (0 until something stores one). */
package com.today.step.lib;

import android.content.Context;

public final class PreferencesHelper {

    private static final String PREFS = "today_step_share_prefs";
    private static final String CURR_STEP = "curr_step";

    private PreferencesHelper() {
    }

    public static float getCurrentStep(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getFloat(CURR_STEP, 0f);
    }
}
