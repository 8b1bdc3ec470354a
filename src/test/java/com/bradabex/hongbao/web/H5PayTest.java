package com.bradabex.hongbao.web;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H5 pay in the in-app browser: a page's pay link (an https cashier page) is offered to the Alipay
 * SDK's page interceptor first; with no Alipay here the stand-in takes nothing (nothing is paid), so
 * the web view goes on to the cashier page itself and the browser stays open on it.
 * Robolectric's WebView runs no engine, so the test plays it: it fetches the page and follows its link.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PayTest {
    private static HttpServer pages;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServer();
        pages = WebPages.serve("/order", () -> "<html><body><a id=\"pay\" href=\""
                + WebPages.url(pages, "/cashier?order=77") + "\">支付宝支付</a></body></html>");
    }

    @AfterClass
    public static void stop() {
        pages.stop(0);
    }

    @Test
    public void payLinkIsNotTakenAndThePageGoesOnToTheCashier() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("h5-pay");
        String url = WebPages.url(pages, "/order");
        WebActivity screen = WebPages.openAfterLogin(driver, url);
        WebView web = WebPages.webView(screen.getWindow().getDecorView());
        ShadowWebView engine = shadowOf(web);
        assertEquals(url, engine.getLastLoadedUrl());
        engine.getWebViewClient().onPageFinished(web, url);

        String html = WebPages.fetch(url);
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        String cashier = link.group(1);
        // the user taps the pay link: the engine asks the page's client whether to take it over
        boolean taken = engine.getWebViewClient().shouldOverrideUrlLoading(web, request(cashier));
        assertFalse(taken);
        web.loadUrl(cashier);
        AppDriver.idle(500);
        assertEquals(cashier, engine.getLastLoadedUrl());
        assertFalse(screen.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
