/*
 * Builds a photo-only packet with its own money and count and checks what the server stored. The
 * test answers the image picker with two small JPEGs, then removes the first thumbnail. It
 * switches to custom money, types 10 and 5 and submits. It then polls hb/getMyHbList until one
 * packet appears, and checks that packet's images, money and count.
 */
package com.bradabex.hongbao.feed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;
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
 * A new red packet of photos only, with its own money and count: the add button asks the picker
 * for several images, the picked ones show as thumbnails (one is removed again), and sending
 * uploads the rest (file_upload/getUploadPath, the upload client) before hb/sendHb records the
 * packet with the uploaded image and the typed money and count.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFeedPhotosTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void photosUploadedWithCustomMoney() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("new-feed-photos");
        NewFeedActivity screen = FeedSetup.openNewFeed(driver);
        // The new-packet screen must show its preset place text before the test goes on.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("北京市东城区人民公园"), 5000));

        driver.find("feed_iv_add_image").performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The add button's picker request is read from the shadow instead of being started, so the
        // test can answer it with its own result.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker must be asked for multiple images, or only one picked photo could come back.
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        ClipData clip = null;
        // Writes each photo as a 40 by 30 JPEG in the cache directory. The first URI creates the
        // ClipData and the second is added to it.
        for (String name : new String[]{"tree.jpg", "lake.jpg"}) {
            File photo = new File(AppDriver.app().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (clip == null) {
                clip = ClipData.newRawUri("photos", Uri.fromFile(photo));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        picked.setClipData(clip);
        // Sends the picked photos back as if the picker had returned RESULT_OK.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, picked);
        AppDriver.idle(300);
        LinearLayout images = screen.findViewById(R.id.feed_ll_new_images);
        // With two photos picked the container has three children. Removing the first leaves two,
        // and the server later holds one image.
        assertEquals(3, images.getChildCount());
        images.getChildAt(0).findViewById(R.id.feed_iv_image_delete).performClick();
        assertEquals(2, images.getChildCount());

        // Choosing custom shows the money and count fields and hides the pay-package list.
        driver.find("feed_rb_new_custom").performClick();
        assertEquals(View.VISIBLE, driver.find("feed_cl_new_amount").getVisibility());
        assertEquals(View.GONE, driver.find("feed_rv_new_pay_package").getVisibility());
        ((EditText) driver.find("feed_et_new_money")).setText("10");
        ((EditText) driver.find("feed_et_new_count")).setText("5");
        driver.find("feed_rtv_new_submit").performClick();
        // post throws checked exceptions, so the poll wraps them in an unchecked exception to fit
        // the lambda.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                // select_type=1 asks for the user's own list of packets, which must contain
                // exactly the one just sent.
                return AppDriver.post("hb/getMyHbList", "select_type=1&page=1", token).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 8000));
        JsonObject mine = AppDriver.post("hb/getMyHbList", "select_type=1&page=1", token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, mine.getAsJsonArray("imgs").size());
        // The img value is also the assertion's message, so a failure shows the stored path.
        assertTrue(mine.get("img").getAsString(), mine.get("img").getAsString().contains("album"));
        // The money is a double, so it is compared within 0.001.
        assertEquals(10, mine.get("total_money").getAsDouble(), 0.001);
        assertEquals(5, mine.get("total_count").getAsInt());
    }
}
