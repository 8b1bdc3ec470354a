/*
 * Logs a user in, takes the Flutter engine cached under my_engine_id, and sends method calls on
 * the plugin.flutter/task channel through its Dart executor. The token and headers replies must
 * carry the user's token. A navigate call with a URL jump must start WebActivity with that URL as
 * its url extra. An unknown method must reply with error code -1. Every call goes through the
 * helper, which requires exactly one reply by the time send returns.
 */
package com.bradabex.hongbao.main;

import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.JumpType;
import com.bradabex.hongbao.flutter.TaskChannelPlugin;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start caches a Flutter engine as "my_engine_id" with TaskChannelPlugin on it: calls the
 * Dart side makes on "plugin.flutter/task" reach TaskObj (the user's token and headers, a banner to
 * open); an unknown method answers an error.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterTaskChannelTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void taskChannelReachesTaskObj() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("flutter-task");
        FlutterEngine engine = FlutterEngineCache.getInstance().get("my_engine_id");
        assertNotNull(engine);
        assertNotNull(engine.getPlugins().get(TaskChannelPlugin.class));

        // The helper turns a null success result into ok, so get(0) here holds the result itself
        // or a marker string.
        assertEquals(token, call(engine, "getUserToken", null).get(0));
        assertTrue(String.valueOf(call(engine, "getHeaders", null).get(0)).contains(token));

        String url = AppDriver.startServer() + "page/task";
        // The arguments are a JSON string built by hand, with jump_page set to the URL jump
        // constant and jump_url pointing at the test server.
        assertEquals("ok", call(engine, "navigate", "{\"id\":\"1\",\"jump_page\":" + JumpType.JUMP_TYPE_URL
                + ",\"jump_url\":\"" + url + "\"}").get(0));
        List<Intent> web = new ArrayList<>();
        // The started-activity queue may hold other intents first, so each poll takes one intent
        // and keeps it only if it targets WebActivity.
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && WebActivity.class.getName().equals(next.getComponent().getClassName())) {
                web.add(next);
            }
            return !web.isEmpty();
        }, 5000));
        assertEquals(url, web.get(0).getStringExtra("url"));

        assertEquals("error -1", call(engine, "noSuchMethod", null).get(0));
    }

    /** Sends a method call on the task channel as the Dart side does; returns the reply. */
    private static List<Object> call(FlutterEngine engine, String method, Object arguments) {
        List<Object> reply = new ArrayList<>();
        engine.getDartExecutor().send("plugin.flutter/task", new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // A null success becomes ok and an error becomes error plus its code (for example
                // error -1), so every outcome leaves one string or value to check.
                reply.add(result == null ? "ok" : result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.add("error " + errorCode);
            }

            @Override
            public void notImplemented() {
                reply.add("not implemented");
            }
        });
        // Fails if the handler answered later than send's return, or more than once.
        assertEquals(1, reply.size());
        return reply;
    }
}
