package com.bradabex.hongbao.web;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** Steps the in-app browser tests share: pages served here, opening the browser, playing its engine. */
public final class WebPages {
    private WebPages() {
    }

    /** Starts a page server on this machine answering the path with the html the supplier gives. */
    public static HttpServer serve(String path, Supplier<String> page) throws IOException {
        HttpServer pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext(path, ex -> {
            byte[] out = page.get().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        pages.start();
        return pages;
    }

    /** The url of the path on the page server. */
    public static String url(HttpServer pages, String path) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + pages.getAddress().getPort() + path;
    }

    /** The page at the url, fetched as the engine would. */
    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** After login (the screens the app opens then come up first), opens the url in the app's browser. */
    public static WebActivity openAfterLogin(AppDriver driver, String url) {
        AppDriver.idle(1500);
        driver.follow();
        new AccountNavigator().toWebPage(url);
        return (WebActivity) driver.opens(WebActivity.class);
    }

    /** The WebView in the screen's view tree. */
    public static WebView webView(View view) {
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

    /** Records the pages the user went through in the screen's web view; returns its engine. */
    public static ShadowWebView visited(WebActivity page, String... urls) {
        ShadowWebView engine = shadowOf(webView(page.getWindow().getDecorView()));
        for (String url : urls) {
            engine.pushEntryToHistory(url);
        }
        return engine;
    }

    /** Reports the web view's last page started and finished, as the engine would. */
    public static void loaded(WebView web) {
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    /** Stores the app's read record of article n7 (29 s over three scroll offsets) and returns it. */
    public static SparseIntArray readBefore() {
        SparseIntArray read = new SparseIntArray();
        read.put(0, 9);
        read.put(900, 10);
        read.put(1800, 10);
        SPUtils.getInstance().put("key_article_read_time" + "n7", GsonUtils.toJson(read, SparseIntArray.class));
        return read;
    }

}
