/*
 * Checks which activity each entry of the mine tab starts. The test logs in and switches
 * MainActivity to tab index 2. For each entry id it clicks the entry and inspects the last Intent
 * recorded by Robolectric's shadow application. started drains earlier recorded starts first, so
 * each check sees only what its own click started.
 */
package com.bradabex.hongbao.mine;

import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsOrderActivity;
import com.bradabex.hongbao.module.mine.ui.activity.LikeVideoActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyFeedListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab's entries not opened by the other tests: liked videos, my red packets, the four
 * order tabs (each opens the order page on its own tab) and the QQ group contact.
 */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-entries");
        AppDriver.idle(1000);
        driver.follow();
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        AppDriver.idle(500);

        assertEquals(LikeVideoActivity.class.getName(), started(main, R.id.main_tv_mine_like_video).getComponent().getClassName());
        assertEquals(MyFeedListActivity.class.getName(), started(main, R.id.main_tv_mine_feed).getComponent().getClassName());
        // Each entry's index in this array is the style extra it must send: pay 0, shipments 1,
        // take 2, finish 3.
        int[] orders = {R.id.main_tv_mine_my_order_pay, R.id.main_tv_mine_my_order_shipments,
                R.id.main_tv_mine_my_order_take, R.id.main_tv_mine_my_order_finish};
        for (int tab = 0; tab < orders.length; tab++) {
            Intent order = started(main, orders[tab]);
            assertEquals(StoreGoodsOrderActivity.class.getName(), order.getComponent().getClassName());
            // The default of -1 makes a missing extra fail against every index.
            assertEquals(tab, order.getIntExtra("style", -1));
        }
        // The contact entry starts an intent by URI, not by component, so only its scheme is
        // checked.
        assertEquals("mqqopensdkapi", started(main, R.id.main_tv_mine_contact).getData().getScheme());
    }

    /** Taps the entry and returns the last activity start it caused. */
    private static Intent started(MainActivity main, int entry) {
        // getNextStartedActivity removes each start it returns, so this loop empties the queue and
        // stops at null.
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            // drop older starts
        }
        main.findViewById(entry).performClick();
        // Idle so that starts posted after the click are recorded too.
        AppDriver.idle(300);
        Intent last = null;
        Intent next;
        // Keeps the last start: if a click starts A then B, B is returned; if nothing started, the
        // result is null.
        while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }
}
