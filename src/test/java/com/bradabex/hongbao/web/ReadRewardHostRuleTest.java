package com.bradabex.hongbao.web;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The read-time reward's host rule: a page with a newsid (read before for 29 s) that is not on the
 * article host, here one served by this machine's server, is not counted, so nothing is asked or
 * credited.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadRewardHostRuleTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void pageOffTheArticleHostEarnsNothing() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("web-read-host");
        int before = AppDriver.gold(token);
        // the record the app keeps per article: seconds read at each scroll offset (29 in all)
        SparseIntArray read = WebPages.readBefore();

        WebActivity page = WebPages.openAfterLogin(driver, base + "page/article?newsid=n7");
        // Robolectric's WebView runs no engine: the test reports the page loaded, as the engine would
        WebPages.loaded(WebPages.webView(page.getWindow().getDecorView()));

        AppDriver.idle(2500);
        assertEquals("", ((TextView) driver.find("common_tv_web_article_reward")).getText().toString());
        assertEquals(before, AppDriver.gold(token));
        assertEquals(GsonUtils.toJson(read, SparseIntArray.class), SPUtils.getInstance().getString("key_article_read_time" + "n7"));
    }
}
