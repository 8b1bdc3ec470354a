/* Stand-in for Aliyun phone number auth (not served): one-key login needs a carrier SIM, which is
   not here. The environment check and every token request answer onTokenFailed with code 600007
   (no SIM), so the app's phone and SMS login is the way in. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    private static final String NOT_AVAILABLE = "{\"code\":\"600007\",\"msg\":\"one-key login is not available here\"}";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        if (listener != null) listener.onTokenFailed(NOT_AVAILABLE);
    }
}
