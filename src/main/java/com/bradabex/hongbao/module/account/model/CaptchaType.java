/*
 * Integer codes naming a captcha's purpose. Val marks parameters expected to hold one of them.
 */
package com.bradabex.hongbao.module.account.model;

public interface CaptchaType {

    int TYPE_LOGIN = 1;
    int TYPE_BIND = 2;
    int TYPE_WITHDRAW = 3;

    @interface Val {}

}
