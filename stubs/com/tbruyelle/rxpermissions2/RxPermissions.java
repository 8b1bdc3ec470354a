/* Stand-in for RxPermissions 2 (not served): answers from the activity's real Android permission state; request
 * asks the system for what is missing and reports whether all are granted once they are. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        if (!all) {
            ActivityCompat.requestPermissions(mActivity, permissions, 0);
        }
        return Observable.just(all);
    }
}
