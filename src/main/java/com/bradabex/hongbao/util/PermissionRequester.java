package com.bradabex.hongbao.util;

import android.content.Context;

/**
 * Asks the device's OAID service for the advertising id and hands it to the callback. No OAID
 * service (vendor MSA SDK) is part of this build, so no id is ever delivered and the caller keeps
 * running without one.
 */
public class PermissionRequester {

    public interface Callback {
        void onOaid(String oaid);
    }

    private final Callback callback;

    public PermissionRequester(Callback callback) {
        this.callback = callback;
    }

    public void request(Context context) {
        // no OAID service to ask: callback stays silent
    }
}
