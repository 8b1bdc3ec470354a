package com.bradabex.hongbao.app;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Routes marked with extras 546 open for everyone; the others send a logged-out user to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** What the interceptor answered ARouter: "continue" or "interrupt". */
    private static List<String> process(Postcard postcard) {
        List<String> answers = new ArrayList<>();
        LoginInterceptor interceptor = new LoginInterceptor();
        interceptor.init(AppDriver.app());
        interceptor.process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                answers.add("continue");
            }

            @Override
            public void onInterrupt(Throwable exception) {
                answers.add("interrupt");
            }
        });
        return answers;
    }

    @Test
    public void openRoutePassesWhileLoggedOut() {
        assertFalse(UserManager.isLoggedIn());
        Postcard open = new Postcard("/main/index", "main");
        open.setExtra(546);
        assertEquals(Collections.singletonList("continue"), process(open));
    }

    @Test
    public void otherRouteOpensLoginWhileLoggedOut() {
        Postcard closed = new Postcard("/mine/settings", "mine");
        // the route stops, and ARouter's waiting thread is let go
        assertEquals(Collections.singletonList("interrupt"), process(closed));
        List<String> started = new ArrayList<>();
        AppDriver.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
                started.add(String.valueOf(next.getComponent()));
            }
            return !started.isEmpty();
        }, 3000);
        assertTrue(started.toString().contains(LoginActivity.class.getName()));
    }
}
