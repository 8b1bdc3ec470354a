/* Stand-in for Umeng (not served): a platform counts as installed when its app's package is on the device; nothing is
   authorised here. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Does nothing and never calls the listener, unlike Umeng, which revokes the platform's
     * authorisation and reports the outcome through it.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }
}
