/* Stand-in for TodayStepCounter (not served): nothing to set up without a sensor; callers start TodayStepService themselves. */
package com.today.step.lib;

import android.app.Application;

public final class TodayStepManager {

    private TodayStepManager() {
    }

    public static void init(Application application) {
    }
}
