/* Stand-in for the Alipay SDK (not served): there is no Alipay here, so no web page is taken over
   for payment: the interceptor answers false and the page loads as it is (nothing is paid), and an
   app payment answers cancelled (resultStatus 6001), so the order stays unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayCallback;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
