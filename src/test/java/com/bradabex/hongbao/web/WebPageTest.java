package com.bradabex.hongbao.web;

import android.content.pm.PackageInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.sun.net.httpserver.HttpServer;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browser (/common/web) opened through the app's web navigator on a page served from this
 * machine: the WebView loads it, the page's title shows in the toolbar, and the page's share button,
 * calling the app's JS bridge, opens the app's share sheet, whose completed share the browser
 * rewards as the share task. Robolectric's WebView runs no engine, so the test plays it: it fetches
 * the page and makes the load callbacks and the bridge call the page makes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final String PAGE = "<html><head><title>邀请好友</title></head><body>"
            + "<button onclick=\"android.showShareDialog()\">分享</button></body></html>";
    private static HttpServer pages;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServer();
        pages = WebPages.serve("/invite", () -> PAGE);
    }

    @AfterClass
    public static void stop() {
        pages.stop(0);
    }

    @Test
    public void pageLoadsAndItsBridgeCallOpensTheShareSheet() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("web-page");
        String url = WebPages.url(pages, "/invite");
        WebView web = WebPages.webView(WebPages.openAfterLogin(driver, url).getWindow().getDecorView());
        ShadowWebView engine = shadowOf(web);
        assertEquals(url, engine.getLastLoadedUrl());

        String html = WebPages.fetch(engine.getLastLoadedUrl());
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

        // sharing to WeChat (installed here) completes, and the browser then claims the share task (mission 11)
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(AppDriver.app().getPackageManager()).installPackage(wechat);
        driver.tap("common_tv_share_wx_friend");
        assertTrue(AppDriver.waitFor(() -> AppDriver.dailyTaskStatus(token, "11") == 1, 5000));
    }
}
