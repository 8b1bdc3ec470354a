/*
 * Checks that recycling a drawn goods credits its beans both on the server and in the user the app
 * keeps. A logged-in user opens the free box through the server, which leaves one goods in stock
 * list 1, and the test reads that goods' recover value there. With the bean count pinned to a
 * known number, it walks from the warehouse to the goods detail and into the recycle dialog
 * through AppDriver taps. Both counts must then equal the same sum.
 */
package com.bradabex.hongbao.blindbox;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recycling from a drawn goods' detail adds the recovered beans to the user the app keeps, not
 * only to the server's count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxGoodsRecycleBeansTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void recycledBeansReachTheKeptUser() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-goods-recycle-beans");
        AppDriver.post("blind_box/openFreeBox", "", token);
        // Read from the server before recycling, because the goods leaves that list once it is
        // recycled.
        long recover = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("recover").getAsLong();
        // The count ends up at 40 whatever it was before, so recover 15 would give 55 on both
        // sides.
        BlindBoxSteps.giveBeans(token, 40);

        BlindBoxSteps.openStorage(driver);
        assertTrue(AppDriver.waitFor(() -> !AppDriver.rows(driver.find("base_recycler_view")).isEmpty(), 8000));
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // The wait above makes sure row 0 has a bound view holder before it is clicked.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        driver.opens(BlindBoxGoodsDetailActivity.class);
        assertTrue(AppDriver.waitFor(() -> !AppDriver.rows(driver.find("base_recycler_view")).isEmpty(), 5000));
        driver.tap("blind_box_tv_goods_detail_recycle");
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_dialog_right") != null, 3000));
        driver.tap("blind_box_tv_dialog_right");

        // The toast only shows once the recycle call has come back, so the bean checks run after
        // it.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals(40 + recover, BlindBoxSteps.beans(token));
        // The cached user must match the server, not only the server's own count.
        assertEquals(40 + recover, UserManager.getUser().getBean());
    }
}
