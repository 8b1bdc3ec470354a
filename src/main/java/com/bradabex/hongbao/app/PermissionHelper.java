/*
 * Lazily created singleton that requests one permission through PermissionUtils. A grant goes to
 * the caller's callback; a rationale or a denial posts event 3 on the app's EventBus with a string
 * resource naming the permission group.
 */
package com.bradabex.hongbao.app;

import android.Manifest;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.util.EventBus;

/**
 * 权限全局管理类，集中管理权限
 */
public class PermissionHelper {

    private static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public void requestPermission(String permission, EmptyPermissionCallback callback) {
        // An empty permission or a null callback makes the call do nothing.
        if (!TextUtils.isEmpty(permission) && callback != null) {
            // Only the text after the last dot is passed, e.g. "android.permission-group.CAMERA"
            // becomes "CAMERA". A name with no dot passes whole, since lastIndexOf returns -1.
            PermissionUtils.permission(permission.substring(permission.lastIndexOf('.') + 1))
                    .rationale((PermissionUtils.OnRationaleListener) (activity, permission1) -> EventBus.post(3, getPermissionLabelRes(permission)))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            callback.onGranted();
                        }

                        @Override
                        public void onDenied() {
                            // Denial is reported only through the event; the caller's onDenied is
                            // not called here.
                            EventBus.post(3, getPermissionLabelRes(permission));
                        }
                    }).request();
        }
    }

    /**
     * 获取权限组对应的名称资源id
     */
    private int getPermissionLabelRes(String permissionGroup) {
        // Two steps: the group name picks an index, then the index picks a string. STORAGE gives 0
        // and then R.string.permission_write, while an unknown name keeps -1 and returns 0.
        int res = -1;
        switch (permissionGroup) {
            case Manifest.permission_group.STORAGE: res = 0; break;
            case Manifest.permission_group.CAMERA: res = 1; break;
            case Manifest.permission_group.PHONE: res = 2; break;
            case Manifest.permission_group.LOCATION: res = 3; break;
        }
        switch (res) {
            case 0: return R.string.permission_write;
            case 1: return R.string.permission_album;
            case 2: return R.string.permission_phone;
            case 3: return R.string.permission_location;
        }
        return 0;
    }

    /**
     * No-op base callback so callers override only what they need; requestPermission calls its
     * onGranted but never its onDenied.
     */
    public static class EmptyPermissionCallback implements PermissionUtils.SimpleCallback {

        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied() {
        }
    }

}
