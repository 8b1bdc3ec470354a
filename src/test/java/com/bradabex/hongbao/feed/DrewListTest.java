package com.bradabex.hongbao.feed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.feed.ui.activity.DrewListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The list of who drew a red packet (/feed/drewList): its model answers fixed rows (ten "张三",
 * three of ten drawn, 10 yuan, whatever the page), shown under the summary line. Nothing in the
 * app opens this route.
 */
@RunWith(RobolectricTestRunner.class)
public class DrewListTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void listShowsSummaryAndRows() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("drew-list");

        ARouter.getInstance().build("/feed/drewList").withString("feed_id", "1").navigation();
        DrewListActivity screen = (DrewListActivity) driver.opens(DrewListActivity.class);
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(screen.findViewById(R.id.base_recycler_view)).size() >= 10, 5000));
        List<User> rows = AppDriver.rows(screen.findViewById(R.id.base_recycler_view));
        assertEquals("张三", rows.get(9).getNick_name());
        assertTrue(driver.texts().contains("共3人，已领取10人，共10.00元"));
        assertTrue(driver.texts().contains("张三"));
    }
}
