/* Stand-in for MVPArms (me.jessyan:arms, not served): the framework's network interceptor; logs
 * requests and responses at the configured Level and hands each response to the GlobalHttpHandler. */
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level;
    }

    /**
     * Logs one short line each way through android.util.Log, while MVPArms hands requests and
     * responses to its format printer, which writes them as formatted blocks.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        String body = null;
        if (mHandler != null || printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            body = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000 + "ms) " + body);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }
}
