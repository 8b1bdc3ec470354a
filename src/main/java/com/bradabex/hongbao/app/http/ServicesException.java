/*
 * Carries a service or parse result code with its message as an IOException, which lets the
 * response converter throw it from convert. isRetryable reports false only for codes 410, 450 and
 * 4005.
 */
package com.bradabex.hongbao.app.http;

import java.io.IOException;

public class ServicesException extends IOException {

    private int code;
    private String message;

    public ServicesException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public boolean isRetryable() {
        return code != ResultCode.CODE_410
                && code != ResultCode.CODE_450
                && code != ResultCode.CODE_4005;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
