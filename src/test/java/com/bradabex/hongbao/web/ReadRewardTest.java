package com.bradabex.hongbao.web;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        int before = AppDriver.gold(token);
        // the record the app keeps per article: seconds read at each scroll offset (29 in all)
        WebPages.readBefore();

        WebActivity page = WebPages.openAfterLogin(driver, "https://news.article-host.example/detail?newsid=n7");
        // Robolectric's WebView runs no engine: the test reports the page loaded, as the engine would
        WebPages.loaded(WebPages.webView(page.getWindow().getDecorView()));

        assertTrue(AppDriver.waitFor(() -> "+10".equals(((TextView) driver.find("common_tv_web_article_reward")).getText().toString()), 5000));
        // the timer asks again each further second; the server credits an article once
        AppDriver.idle(1500);
        assertEquals(before + 10, AppDriver.gold(token));
    }
}
