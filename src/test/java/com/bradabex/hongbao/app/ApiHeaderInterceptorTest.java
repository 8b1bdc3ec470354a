/*
 * Checks the headers ApiHeaderInterceptor puts on an outgoing request. The client chains it ahead
 * of a second interceptor that records the request it receives and answers with a local reply, so
 * the headers can be read back after one call. The expected ApiAuthKey is rebuilt from
 * JNIKey.getKey(), the request's own ApiAuthTime header and a fixed suffix, hashed with MD5.
 */
package com.bradabex.hongbao.app;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.JNIKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;

/** Every API request carries the login token and the time-based signature the server checks. */
@RunWith(RobolectricTestRunner.class)
public class ApiHeaderInterceptorTest {

    @Test
    public void requestIsSignedWithItsTime() throws Exception {
        AppDriver.startServer();
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiHeaderInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        // The value startServer returns serves as the base of the URL here.
        client.newCall(new Request.Builder().url(AppDriver.startServer() + "user/getUserInfo").build()).execute();

        // The time is read back from the request rather than taken from a clock, so the check
        // holds for whatever time the interceptor stamped.
        String time = sent.get().header("ApiAuthTime");
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest((JNIKey.getKey() + time + "220127011").getBytes(StandardCharsets.UTF_8));
        // %032X on a positive BigInteger gives uppercase hex padded to 32 digits, so a digest
        // whose first byte is 0x0A reads "0A…" and not "A…", matching a fixed-width key.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sent.get().header("ApiAuthKey"));
        // With no user logged in there is no token, and the header is then expected to be the
        // empty string.
        assertEquals(UserManager.getToken() == null ? "" : UserManager.getToken(), sent.get().header("token"));
    }
}
