/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): passes an error to the
 * configured ResponseErrorListener. */
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * handleError hands the stored context and the error to the stored listener.
 */
public class ErrorHandlerFactory {
    private final Context context;
    private final ResponseErrorListener responseErrorListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener responseErrorListener) {
        this.context = context;
        this.responseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        responseErrorListener.handleResponseError(context, throwable);
    }
}
