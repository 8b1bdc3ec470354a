/*
 * Gives the new user one warehouse goods through the free box, sets the user's beans to 40,
 * recycles that goods on the warehouse screen, and checks that the server's count and
 * UserManager's kept user both end at 40 plus the goods' recover value.
 */
package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recycling in the warehouse adds the recovered beans to the user the app keeps, not only to the
 * server's count.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxStorageRecycleBeansTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void recycledBeansReachTheKeptUser() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-storage-beans");
        AppDriver.post("blind_box/openFreeBox", "", token);
        // The recover value is read from the server before recycling, so no fixed number is
        // needed; a recover of 5, for example, makes both counts 45.
        long recover = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("recover").getAsLong();
        BlindBoxSteps.giveBeans(token, 40);

        BlindBoxSteps.openStorage(driver);
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_fl_storage_item_selected") != null, 8000));
        driver.tap("blind_box_fl_storage_item_selected");
        driver.tap("blind_box_tv_storage_recycle");
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_dialog_right") != null, 3000));
        driver.tap("blind_box_tv_dialog_right");

        // Any toast marks the recycle as answered, so both counts are read after it.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals(40 + recover, BlindBoxSteps.beans(token));
        assertEquals(40 + recover, UserManager.getUser().getBean());
    }
}
