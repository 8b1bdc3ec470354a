/* Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): there is no OAID service here, so
   the SDK is unsupported and its entry loads nothing. */
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {

    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
