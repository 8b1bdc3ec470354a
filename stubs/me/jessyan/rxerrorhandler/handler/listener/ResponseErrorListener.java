/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): the app's hook for errors
 * of requests. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
