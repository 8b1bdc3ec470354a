/*
 * Reaches the free box from the lobby on MainActivity, draws from it through the UI and checks the
 * drawn goods against the server. The name read from the result dialog links the two halves: it
 * must be one of four expected goods and match the single entry now in the user's warehouse.
 */
package com.bradabex.hongbao.blindbox;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The daily free box: the lobby's free button opens the free box's detail; its free draw gets the
 * server's goods, shown in the result, and kept in the user's warehouse.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxFreeBoxTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void freeDrawFromTheLobby() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-free");
        MainActivity main = AppDriver.running(MainActivity.class);
        // The lobby's views appear only after launch, so the free button is polled for before it
        // is clicked directly.
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.blind_box_iv_event_free) != null, 5000));
        main.findViewById(R.id.blind_box_iv_event_free).performClick();

        driver.opens(BlindBoxDetailActivity.class);
        // The failure message is the screen's texts, so a detail page that never loads shows what
        // was on screen instead.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("免费盒子")
                && driver.texts().contains("免费抽"), 8000));
        driver.tap("blind_box_iv_details_free_btn");

        // The draw result comes back from the server, so the dialog's name view is polled for up
        // to 8000 ms.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.find("blind_box_tv_result_dialog_name") != null, 8000));
        String drawn = ((TextView) driver.find("blind_box_tv_result_dialog_name")).getText().toString();
        assertTrue(drawn, Arrays.asList("贴纸", "钥匙扣", "徽章", "明信片").contains(drawn));
        // A fresh user has drawn once, so the warehouse must hold exactly one goods, the one
        // shown.
        JsonArray stock = BlindBoxSteps.stock(token, 1);
        assertEquals(1, stock.size());
        assertEquals(drawn, stock.get(0).getAsJsonObject().get("title").getAsString());
    }
}
