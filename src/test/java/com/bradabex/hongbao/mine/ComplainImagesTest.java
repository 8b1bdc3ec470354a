/*
 * Opens the report page for an article through the router, picks a reason, and answers the page's
 * gallery request with two small PNG files written to the app's cache directory. Robolectric
 * starts no gallery, so the test takes the pending activity-for-result from the shadow activity
 * and delivers the result back itself. The report is judged by the server's feedbacks list: one
 * new record after the earlier count, whose images field holds two upload keys and whose
 * article_id is the one passed to the router.
 */
package com.bradabex.hongbao.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.mine.ui.activity.ComplainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A report with pictures: the add tile asks the gallery for images; the two picked images are
 * shown with the add tile after them, uploaded with the server's upload tokens, and the report
 * reaches the server with both uploaded keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainImagesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pickedImagesAreUploadedWithTheReport() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-complain-images");
        AppDriver.idle(1000);
        driver.follow();
        // Records left by earlier tests are counted first, so the new report is found at index
        // before.
        int before = complaints().size();

        ARouter.getInstance().build("/mine/complain").withString("main_article_id", "art-9").navigation(driver.current());
        Activity page = driver.opens(ComplainActivity.class);
        RecyclerView causes = (RecyclerView) driver.find("mine_rv_complain_content");
        // A reason has to be selected before submitting; the first one is enough here.
        causes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_cl_item_complain_cause_select).performClick();
        RecyclerView images = (RecyclerView) driver.find("mine_rv_complain_materials_image");
        assertTrue(AppDriver.waitFor(() -> images.findViewHolderForAdapterPosition(0) != null, 3000));
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_iv_publish_image_add).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Both files go into one ClipData, the multi-item form a GET_CONTENT result can carry.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(image("a.png")));
        clip.addItem(new ClipData.Item(Uri.fromFile(image("b.png"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        AppDriver.idle(300);
        // Two picked images plus the add tile after them give 3 rows.
        assertEquals(3, AppDriver.rows(images).size());

        driver.tap("mine_rtv_complain_submit");
        assertTrue(AppDriver.waitFor(() -> complaints().size() == before + 1, 8000));
        String keys = (String) complaints().get(before).get("images");
        // Counts occurrences of feedback/ in the images field: two keys split the string into 3
        // pieces, so length minus 1 is 2, and the -1 limit keeps trailing empty pieces so a match
        // at the very end is still counted; the field itself is the failure message.
        assertEquals(keys, 2, keys.split("feedback/", -1).length - 1);
        assertEquals("art-9", complaints().get(before).get("article_id"));
    }

    private static File image(String name) throws Exception {
        File file = new File(AppDriver.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap compressed to PNG gives each file real, decodable image content.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<Map<String, Object>> complaints() {
        return AppDriver.serverField("feedbacks");
    }
}
