/* Stand-in for TodayStepCounter (not served): distance and calories from a step count (0.6 m a step, 60 kg). */
package com.today.step.lib;

import java.util.Locale;

public final class SportStepJsonUtils {

    private SportStepJsonUtils() {
    }

    /** Kilometres, two decimals. */
    public static String getDistanceByStep(long steps) {
        return String.format(Locale.getDefault(), "%.2f", steps * 0.6f / 1000);
    }

    /** Kilocalories, one decimal. */
    public static String getCalorieByStep(long steps) {
        return String.format(Locale.getDefault(), "%.1f", steps * 0.6f * 60 * 1.036f / 1000);
    }
}
