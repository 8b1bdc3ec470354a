package com.bradabex.hongbao.main;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.mine.MineSetup;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A banner jump to a web page (app/AppMessageHandler): the mine tab's "活动说明" entry, the server's
 * banner with jump page 7, opens its link in the app's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpWebPageTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void activityEntryOpensItsPage() throws Exception {
        AppDriver driver = new AppDriver();
        MineSetup.tapMineMenuEntry(driver, "jump-web", "活动说明");
        driver.opens(WebActivity.class);
        assertEquals(AppDriver.startServer() + "page/activity", driver.current().getIntent().getStringExtra("url"));
    }
}
