/* Stand-in for Aliyun phone number auth (not served): the SDK's logger switch. */
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
