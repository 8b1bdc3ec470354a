/*
 * Callback that receives the code or token from WeChat, Alipay, phone or operator authorization.
 */
package com.bradabex.hongbao.module.account.model;

public interface AuthCallback {

    void onWechatAuth(String code);

    void onAlipayAuth(String code);

    void onPhoneAuth(String token);

    void onOperatorAuth(String token);

}
