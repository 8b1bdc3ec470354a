package com.bradabex.hongbao.blindbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bulletScreensAreDrawn() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("notebox-watcher");
        BlindBoxSteps.openNoteBox(driver);

        // the bullet screens (other users' catches) run across the danmaku view in their purple bubble
        View danmaku = driver.find("main_dv_blind_box_danmaku");
        int[] at = new int[2];
        assertTrue(AppDriver.waitFor(() -> {
            // a screenshot takes far longer than a step: the app's clock moves on a tenth of a second between two
            AppDriver.idle(100);
            try {
                Bitmap screen = BitmapFactory.decodeFile(driver.screenshot(new File("target/screens/notebox-bullets.png")).getPath());
                danmaku.getLocationInWindow(at);
                for (int y = at[1]; y < at[1] + danmaku.getHeight(); y += 2) {
                    for (int x = 0; x < danmaku.getWidth(); x += 2) {
                        if (screen.getPixel(x, y) == 0xFFB660D1) {
                            return true;
                        }
                    }
                }
                return false;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 15000));
    }
}
