/* Stand-in for Aliyun phone number auth (not served): one-key login needs a carrier SIM. The
   system property "numberauth.phone" gives the SIM's phone number: set, the environment check
   answers onTokenSuccess with code 600024 (available), and a token request answers at once, as if
   the user confirmed the auth page, with code 600000 and a token naming that number ("sim:" and the
   number), which the app's server logs in as that number's user. Unset, every call answers
   onTokenFailed with code 600007 (no SIM), so the app's phone and SMS login is the way in. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    /** The setting that gives the SIM's phone number. */
    public static final String PHONE_PROPERTY = "numberauth.phone";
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
        answer("{\"code\":\"600024\",\"msg\":\"终端支持认证\"}");
    }

    public void getLoginToken(Context context, int timeout) {
        answer("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"sim:"
                + System.getProperty(PHONE_PROPERTY) + "\"}");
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

    private void answer(String success) {
        if (listener == null) return;
        if (System.getProperty(PHONE_PROPERTY, "").isEmpty()) {
            listener.onTokenFailed(NOT_AVAILABLE);
        } else {
            listener.onTokenSuccess(success);
        }
    }
}
