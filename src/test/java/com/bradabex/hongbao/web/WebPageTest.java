package com.bradabex.hongbao.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browser (/common/web) opened through the app's web navigator on a page served from this
 * machine: the WebView loads it, the page's title shows in the toolbar, and the page's share button,
 * calling the app's JS bridge, opens the app's share sheet. Robolectric's WebView runs no engine, so
 * the test plays it: it fetches the page and makes the load callbacks and the bridge call the page makes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final String PAGE = "<html><head><title>邀请好友</title></head><body>"
            + "<button onclick=\"android.showShareDialog()\">分享</button></body></html>";
    private static HttpServer pages;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServer();
        pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/invite", ex -> {
            byte[] out = PAGE.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        pages.start();
    }

    @AfterClass
    public static void stop() {
        pages.stop(0);
    }

    @Test
    public void pageLoadsAndItsBridgeCallOpensTheShareSheet() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("web-page");
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + pages.getAddress().getPort() + "/invite";
        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        new AccountNavigator().toWebPage(url);
        assertTrue(AppDriver.waitFor(() -> driver.follow(WebActivity.class) instanceof WebActivity, 3000));
        WebView web = webView(driver.current().getWindow().getDecorView());
        ShadowWebView engine = shadowOf(web);
        assertEquals(url, engine.getLastLoadedUrl());

        String html;
        try (InputStream in = new URL(engine.getLastLoadedUrl()).openStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            html = s.next();
        }
        engine.getWebViewClient().onPageStarted(web, url, null);
        engine.getWebChromeClient().onProgressChanged(web, 100);
        engine.getWebViewClient().onPageFinished(web, url);
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(title.find());
        engine.getWebChromeClient().onReceivedTitle(web, title.group(1));
        AppDriver.idle(300);
        assertEquals("邀请好友", ((TextView) driver.find("base_toolbar_title")).getText().toString());

        // the page's button calls android.showShareDialog(): the object the app put under that name
        Matcher call = Pattern.compile("onclick=\"(\\w+)\\.(\\w+)\\(\\)\"").matcher(html);
        assertTrue(call.find());
        Object bridge = engine.getJavascriptInterface(call.group(1));
        assertNotNull(bridge);
        Method method = bridge.getClass().getMethod(call.group(2));
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        method.invoke(bridge);
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_wx_friend") != null, 3000));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
