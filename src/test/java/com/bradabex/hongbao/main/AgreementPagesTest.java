/*
 * Drives a first launch to the consent dialog, takes the two clickable spans out of its content
 * text and clicks each one. It then checks that a web screen opens and that its WebView last
 * loaded the configured URL with a name query appended. The first link's screen is followed
 * through the driver. The second is taken as the next started intent and opened by hand, because
 * the dialog still stands over the splash. Each WebView is found by a depth-first search of the
 * window's views.
 */
package com.bradabex.hongbao.main;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consent screen's two links open the user agreement and the privacy policy as web pages. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {

    @BeforeClass
    public static void server() {
        // Besides starting the server, startServer returns its base URL, which the test later
        // compares with the agreement URL.
        AppDriver.startServer();
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacyPages() {
        AppDriver driver = new AppDriver();
        driver.launch();
        // The dialog appears some time after the launch, so the test polls for up to 3 seconds for
        // the content view before reading its text.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_content") != null, 3000));
        TextView content = (TextView) driver.find("main_tv_agreement_clause_content");
        Spanned text = (Spanned) content.getText();
        // The two text checks below fix which span is which: the first must cover the agreement
        // title and the second the privacy title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        // Calls the span's handler directly, with no touch events, then idles 300 ms so the
        // started screen can come up.
        links[0].onClick(content);
        AppDriver.idle(300);
        assertEquals(WebActivity.class, driver.follow().getClass());
        assertEquals(AppConfig.userAgreementUrl + "?name=开盒宝", shadowOf(webView(driver.current())).getLastLoadedUrl());
        // Checks that the configured agreement URL begins with the test server's base URL.
        assertTrue(AppConfig.userAgreementUrl.startsWith(AppDriver.startServer()));

        // the consent dialog still stands over the splash: its privacy link
        links[1].onClick(content);
        AppDriver.idle(300);
        // This screen is not followed through the driver: its intent is taken from the
        // application's started-activity queue and opened explicitly.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.privacyPolicyUrl + "?name=开盒宝", shadowOf(webView(driver.open(next))).getLastLoadedUrl());
    }

    private static WebView webView(Activity activity) {
        WebView found = find(activity.getWindow().getDecorView());
        assertNotNull(found);
        return found;
    }

    /**
     * Checks each view before its children and returns the first WebView met, or null if the tree
     * has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = find(((ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
