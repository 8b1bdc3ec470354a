package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Drawing again from the note dialog: once the free first draw is used, the note box asks for the
 * custodian fee in its hint dialog; confirming it places a pay order on the server, which the pay
 * stand-in never pays, so no second note is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteBoxFeeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void secondDrawAsksForTheFee() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("notebox-fee");
        BlindBoxSteps.openNoteBox(driver);
        AppDriver.idle(500);
        driver.tap("main_iv_blind_box_girl_get");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_scrip_info_again") != null, 8000));

        driver.tap("main_tv_scrip_info_again");
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("抽取小纸条需要缴纳手续费"), 3000));
        driver.tap("main_iv_blind_box_dialog_right");
        AppDriver.idle(1500);

        int unpaid = 0;
        for (Map<String, Object> o : BlindBoxSteps.serverRecords("orders").values()) {
            unpaid += "note".equals(o.get("kind")) && ((Number) o.get("order_status")).intValue() == 0 ? 1 : 0;
        }
        assertEquals(1, unpaid);
        assertEquals(1, AppDriver.post("blind_box_friends/userCatch", "page=1", token).getAsJsonArray("data").size());
        assertTrue(driver.find("main_tv_scrip_info_again") == null);
    }
}
