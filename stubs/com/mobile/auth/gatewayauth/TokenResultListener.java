/* Stand-in for Aliyun phone number auth (not served): the answers of the auth helper, as TokenRet JSON. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
