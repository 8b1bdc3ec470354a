package com.bradabex.hongbao.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

/**
 * The intent that opens this app's page in the phone's app store (to rate it).
 */
public class MarketUtils {

    private MarketUtils() {
    }

    public static Intent getMarketIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
