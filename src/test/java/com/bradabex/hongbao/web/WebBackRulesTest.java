package com.bradabex.hongbao.web;

import android.app.Activity;
import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browser's back rules: back steps through the page's own history first and leaves once
 * there is none; a friend page leaves at once even with history; the close button leaves at once.
 * Robolectric's WebView runs no engine: the test records the pages the user went through.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBackRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("web-back");
        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();

        WebActivity page = open(driver, "https://web.pages.example/help");
        ShadowWebView engine = WebPages.visited(page, "https://web.pages.example/help", "https://web.pages.example/help/q1");
        driver.tap("base_toolbar_back");
        assertEquals(1, engine.getGoBackInvocations());
        assertFalse(page.isFinishing());
        driver.tap("base_toolbar_back");
        assertTrue(page.isFinishing());

        WebActivity friend = open(driver, "https://web.pages.example/friend/list");
        ShadowWebView friendEngine = WebPages.visited(friend,
                "https://web.pages.example/friend/list", "https://web.pages.example/friend/list?page=2");
        driver.tap("base_toolbar_back");
        assertEquals(0, friendEngine.getGoBackInvocations());
        assertTrue(friend.isFinishing());

        WebActivity closing = open(driver, "https://web.pages.example/help");
        WebPages.visited(closing, "https://web.pages.example/help", "https://web.pages.example/help/q2");
        driver.tap("common_iv_web_close");
        assertTrue(closing.isFinishing());
    }

    /** Opens the page through the app's web navigator (a new browser screen each time). */
    private static WebActivity open(AppDriver driver, String url) {
        Activity before = driver.current();
        new AccountNavigator().toWebPage(url);
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && WebActivity.class.getName().equals(next.getComponent().getClassName())) {
                driver.open(next);
            }
            return driver.current() != before && driver.current() instanceof WebActivity;
        }, 5000));
        return (WebActivity) driver.current();
    }
}
