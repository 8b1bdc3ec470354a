package com.bradabex.hongbao.blindbox;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The warehouse: a goods item the user drew is listed; selecting it and confirming the recycle
 * turns it into beans on the server, and the app says how many.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxStorageTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void recycleADrawnGoodsForBeans() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-storage");
        // a goods item in the warehouse: the newcomer beans spent on one box
        AppDriver.post("user/newerReward", "", token);
        JsonObject drawn = AppDriver.post("blind_box/openBox", "blind_box_id=2&pay_type=3&type=1", token)
                .getAsJsonObject("data").getAsJsonArray("reward_list").get(0).getAsJsonObject();
        long recover = BlindBoxSteps.stock(token, 1).get(0).getAsJsonObject().get("recover").getAsLong();

        BlindBoxSteps.openStorage(driver);
        String title = drawn.get("title").getAsString();
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(title), 8000));

        driver.tap("blind_box_fl_storage_item_selected");
        driver.tap("blind_box_tv_storage_recycle");
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_dialog_right") != null, 3000));
        driver.tap("blind_box_tv_dialog_right");

        assertTrue(AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null, 5000));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.bradabex.hongbao.R.id.main_tv_bean_reward_toast_content);
        assertEquals("成功回收\n获得" + recover + "仙豆", toast.getText().toString());
        assertEquals(10 + recover, BlindBoxSteps.beans(token));
        assertEquals(0, BlindBoxSteps.stock(token, 1).size());
    }
}
