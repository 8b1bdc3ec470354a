/*
 * Receives the WeChat authorization code returned after the auth request.
 */
package com.bradabex.hongbao.module.account.model;

public interface WxCodeCallback {

    void onWxCodeReceived(String code);
}
