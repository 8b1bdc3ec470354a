/*
 * Checks that the back button in the collection page's header closes the page. After login and
 * settling, the page is opened by route and the back view is tapped through Finger. The kept
 * reference to the page must then report isFinishing.
 */
package com.bradabex.hongbao.mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.module.mine.ui.activity.MyCollectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * My collection (/mine/my/collect): the header's back button closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectBackTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void backButtonClosesThePage() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-collect-back");
        AppDriver.idle(1000);
        driver.follow();

        ARouter.getInstance().build("/mine/my/collect").navigation(driver.current());
        driver.opens(MyCollectActivity.class);
        // The reference is taken before the tap, because driver.current() may no longer be this
        // page afterwards.
        MyCollectActivity collect = (MyCollectActivity) driver.current();
        Finger.tapOn(driver.find("base_iv_header_back"));
        // Idle so the click's handling runs before the finishing state is checked.
        AppDriver.idle(1000);
        assertTrue(collect.isFinishing());
    }
}
