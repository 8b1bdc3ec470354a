/* Stand-in for the Alipay SDK (not served): the answer to an intercepted web payment. */
package com.alipay.sdk.util;

public interface H5PayCallback {

    void onPayResult(H5PayResultModel result);
}
