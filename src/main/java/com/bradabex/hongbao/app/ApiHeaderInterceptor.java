package com.bradabex.hongbao.app;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every API request: the login token, app version, channel, device
 * id and OAID, and the request signature (ApiAuthTime, the time in seconds, and ApiAuthKey,
 * UserManager.signParams of that time). The web pages get the same headers through
 * TaskObj.getHeaders.
 */
public class ApiHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : getApiHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static Map<String, String> getApiHeaders() {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("token", nonNull(UserManager.getToken()));
        headers.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        headers.put("channel", nonNull(UserManager.getChannel()));
        headers.put("deviceId", nonNull(UserManager.getDeviceId()));
        headers.put("oaid", nonNull(UserManager.getOaid()));
        headers.put("ApiAuthTime", time);
        headers.put("ApiAuthKey", UserManager.signParams(time));
        return headers;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
