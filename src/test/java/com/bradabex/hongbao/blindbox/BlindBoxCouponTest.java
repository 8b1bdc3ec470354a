package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxRedPacketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Coupons: the warehouse's red packet button lists the user's usable coupons from the server (the
 * newcomer coupons); using one opens the box it is for.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxCouponTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void usableCouponsListedAndOneOpensItsBox() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("blindbox-coupon");
        BlindBoxSteps.openStorage(driver);
        driver.tap("blind_box_iv_storage_red_packet");

        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxRedPacketActivity.class) instanceof BlindBoxRedPacketActivity, 5000));
        // one newcomer coupon for each paid box
        assertTrue(AppDriver.waitFor(() -> driver.texts().stream().filter("新人立减券"::equals).count() == 2
                && driver.texts().contains("立即使用"), 8000));
        driver.tap("blind_box_tv_red_packet_item_btn");
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxDetailActivity.class) instanceof BlindBoxDetailActivity, 5000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("潮玩盲盒") || driver.texts().contains("数码盲盒"), 8000));
    }
}
