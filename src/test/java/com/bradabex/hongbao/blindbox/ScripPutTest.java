/*
 * Drives the put screen from the note box. It captures the content-picker intent that the upload
 * button starts and answers it with a small JPEG written to the cache directory. It fills in
 * gender, text, contact and city, then taps put. Next it waits for the hint text and reads the
 * user's first put note from the server. Last it taps the dialog's right button and checks that
 * the put screen is finishing.
 */
package com.bradabex.hongbao.blindbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.ScripPutActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Putting a note into the note box (its "put" button): a picked photo, the gender, the text, a
 * contact and a city; the photo is uploaded, the note put on the server, and the hint dialog says
 * it is in the box; its button leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScripPutTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void putANoteWithAPhoto() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("scrip-put");
        BlindBoxSteps.openNoteBox(driver);
        driver.tap("main_tv_blind_box_put");
        Activity put = driver.opens(ScripPutActivity.class);

        driver.tap("main_tv_scrip_put_uploading");
        ShadowActivity shadow = shadowOf(put);
        // Robolectric records the started intent instead of showing a picker, so the test reads it
        // back and answers it itself.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(AppDriver.app().getCacheDir(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap compressed at quality 90 makes a real JPEG file, whose file URI
            // the screen receives as the picked photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The short idle lets the screen take in the picked image before the form is filled.
        AppDriver.idle(300);
        driver.tap("main_rfl_scrip_put_woman");
        ((EditText) driver.find("main_cet_scrip_put_desc")).setText("周末去爬山吗");
        ((EditText) driver.find("main_ret_scrip_put_contact")).setText("wx789");
        ((EditText) driver.find("main_ret_scrip_put_site")).setText("杭州");
        driver.tap("main_iv_scrip_put_put");

        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("纸条已投入盲盒中\n很快会有有缘人跟您联系的~"), 8000));
        JsonObject note = AppDriver.post("blind_box_friends/userPut", "page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("周末去爬山吗", note.get("content").getAsString());
        assertEquals("wx789", note.get("contact_information").getAsString());
        // The check looks only for article_image/ in the record, which ties the saved note to the
        // uploaded photo.
        assertTrue(note.toString(), note.toString().contains("article_image/"));
        driver.tap("main_iv_blind_box_dialog_right");
        assertTrue(put.isFinishing());
    }
}
