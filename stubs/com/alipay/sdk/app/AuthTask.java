/* Stand-in for the Alipay SDK (not served): there is no Alipay app here, so the one Alipay account
   of this phone authorises every request at once: resultStatus 9000 with result_code 200 and that
   account's auth code, which the app sends on to its server. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    /** The auth code of the phone's Alipay account. */
    private static final String AUTH_CODE = "alipay-user";

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&auth_code=" + AUTH_CODE);
        return result;
    }
}
