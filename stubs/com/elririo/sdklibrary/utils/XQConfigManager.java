/* Stand-in for the XQ ad-wall SDK's settings store (com.elririo.sdklibrary, not served): keeps the
 * app id and secret given to XQAdSdk.init in the SDK's SharedPreferences file and in Constants. */
package com.elririo.sdklibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elririo.sdklibrary.constants.Constants;

public final class XQConfigManager {

    private XQConfigManager() {
    }

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(Constants.SHARED_PREFERENCES_NAME_OF_XQ, Context.MODE_PRIVATE);
    }

    public static void saveXQAppID(String appID) {
        Constants.XQAppID = appID;
        prefs().edit().putString(Constants.SP_XQ_APP_ID, appID).apply();
    }

    public static void saveXQAppSecret(String appSecret) {
        Constants.XQAppSecret = appSecret;
        prefs().edit().putString(Constants.SP_XQ_APP_SECRET, appSecret).apply();
    }

    public static String getXQAppID() {
        Constants.XQAppID = prefs().getString(Constants.SP_XQ_APP_ID, "");
        return Constants.XQAppID;
    }

    public static String getXQAppSecret() {
        Constants.XQAppSecret = prefs().getString(Constants.SP_XQ_APP_SECRET, "");
        return Constants.XQAppSecret;
    }
}
