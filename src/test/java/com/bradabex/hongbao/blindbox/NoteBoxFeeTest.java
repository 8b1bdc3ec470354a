package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Drawing again from the note dialog: once the free first draw is used, the note box asks for the
 * custodian fee the server configures in its hint dialog; confirming it takes the fee from the
 * user's balance and draws a second note.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteBoxFeeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void secondDrawPaysTheFeeFromTheBalance() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("notebox-fee");
        BlindBoxSteps.serverRecords("users").get(UserManager.getUserId()).put("money", 1.5);
        BlindBoxSteps.openNoteBox(driver);
        AppDriver.idle(500);
        driver.tap("main_iv_blind_box_girl_get");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_scrip_info_again") != null, 8000));

        driver.tap("main_tv_scrip_info_again");
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("抽取小纸条需要缴纳手续费")
                && driver.texts().contains("1.00元"), 3000));
        driver.tap("main_iv_blind_box_dialog_right");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_scrip_info_again") != null, 8000));

        assertEquals(2, AppDriver.post("blind_box_friends/userCatch", "page=1", token).getAsJsonArray("data").size());
        assertEquals(0.5, AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("money").getAsDouble(), 1e-9);
    }
}
