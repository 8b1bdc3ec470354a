package com.bradabex.hongbao.web;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The read-time reward: an article page (on the app's article host, the server config naming none,
 * with a newsid) read before for 29 s counts on once loaded; at 30 s the app asks reward/readNews, the
 * server credits the gold (once per article) and the page shows the reward.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadRewardTest {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void thirtySecondsOfReadingAreRewarded() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("web-read");
        int before = gold(token);
        // the record the app keeps per article: seconds read at each scroll offset (29 in all)
        SparseIntArray read = new SparseIntArray();
        read.put(0, 9);
        read.put(900, 10);
        read.put(1800, 10);
        SPUtils.getInstance().put("key_article_read_time" + "n7", GsonUtils.toJson(read, SparseIntArray.class));

        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        new AccountNavigator().toWebPage("https://news.article-host.example/detail?newsid=n7");
        assertTrue(AppDriver.waitFor(() -> driver.follow(WebActivity.class) instanceof WebActivity, 3000));
        // Robolectric's WebView runs no engine: the test reports the page loaded, as the engine would
        WebView web = webView(driver.current().getWindow().getDecorView());
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

        assertTrue(AppDriver.waitFor(() -> "+10".equals(((TextView) driver.find("common_tv_web_article_reward")).getText().toString()), 5000));
        // the timer asks again each further second; the server credits an article once
        AppDriver.idle(1500);
        assertEquals(before + 10, gold(token));
    }

    private static int gold(String token) throws Exception {
        return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("gold").getAsInt();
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
