package com.bradabex.hongbao.app;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.http.ServicesException;

/**
 * The RxErrorHandler listener (ErrorHandleSubscriber and RetryWithDelay callers): a server error
 * shows the server's message, any other error a network message.
 */
public class ResponseErrorListener implements me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg = t instanceof ServicesException ? t.getMessage() : "网络异常，请稍后重试";
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
