package com.bradabex.hongbao.manager.union.report;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts, per ad position and day, the ads shown there. getLoadSeq gives the number of the next
 * load of the position today (1 for the first), which Pangle takes as the load sequence.
 */
public class AdExposureRecorder {

    private AdExposureRecorder() {
    }

    private static String key(String position) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        return "key_ad_exposure_" + position + "_" + today;
    }

    /**
     * Records one ad (adCode) shown at the position.
     */
    public static void record(String position, String adCode) {
        SPUtils.getInstance().put(key(position), SPUtils.getInstance().getInt(key(position), 0) + 1);
    }

    public static int getLoadSeq(String position) {
        return SPUtils.getInstance().getInt(key(position), 0) + 1;
    }
}
