package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The note box (/main/blind_box, opened through the app's navigator: nothing in the app calls it):
 * the user's first draw from the boy box is free and gets a note another user put in, shown in the
 * note dialog; its pocket button opens "my pocket".
 */
@RunWith(RobolectricTestRunner.class)
public class NoteBoxTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void firstDrawShowsAnotherUsersNote() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("notebox-catcher");

        BlindBoxSteps.openNoteBox(driver);
        AppDriver.idle(500);
        driver.tap("main_iv_blind_box_boy_get");

        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_scrip_info_pocket") != null, 8000));
        // the note the server gave the user, as the dialog shows it
        JsonArray caught = AppDriver.post("blind_box_friends/userCatch", "page=1", token).getAsJsonArray("data");
        assertEquals(1, caught.size());
        JsonObject note = caught.get(0).getAsJsonObject();
        assertTrue(driver.texts().toString(), driver.texts().contains(note.get("content").getAsString())
                && driver.texts().contains(note.get("contact_information").getAsString()));
        driver.tap("main_tv_scrip_info_pocket");
        driver.opens(MyPocketActivity.class);
    }
}
