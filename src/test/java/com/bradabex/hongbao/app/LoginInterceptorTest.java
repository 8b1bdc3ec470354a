/*
 * Drives LoginInterceptor directly with hand-built ARouter postcards while no user is logged in.
 * The helper records each postcard the interceptor passes on through onContinue, so an empty list
 * means the route was stopped. The second test then drains the activities the application started,
 * to see that the login screen was opened.
 */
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

    /**
     * A new interceptor, initialised with the application, is made per call so no state carries
     * between tests; onInterrupt does nothing, so a stopped route shows only as an empty list.
     */
    private static List<Postcard> process(Postcard postcard) {
        List<Postcard> continued = new ArrayList<>();
        LoginInterceptor interceptor = new LoginInterceptor();
        interceptor.init(AppDriver.app());
        interceptor.process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                continued.add(card);
            }

            @Override
            public void onInterrupt(Throwable exception) {
            }
        });
        return continued;
    }

    @Test
    public void openRoutePassesWhileLoggedOut() {
        assertFalse(UserManager.isLoggedIn());
        Postcard open = new Postcard("/main/index", "main");
        // With extra 546 set, the route must continue exactly once even though no one is logged
        // in.
        open.setExtra(546);
        assertEquals(1, process(open).size());
    }

    @Test
    public void otherRouteOpensLoginWhileLoggedOut() {
        Postcard closed = new Postcard("/mine/settings", "mine");
        assertTrue(process(closed).isEmpty());
        List<String> started = new ArrayList<>();
        // The login screen may start after process returns, so this polls for up to 3000 ms;
        // getNextStartedActivity removes each intent it returns, which is why the names are kept
        // in a list across polls.
        AppDriver.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
                started.add(String.valueOf(next.getComponent()));
            }
            return !started.isEmpty();
        }, 3000);
        // The joined component names are searched with contains, so other activities started
        // alongside do not fail the check.
        assertTrue(started.toString().contains(LoginActivity.class.getName()));
    }
}
