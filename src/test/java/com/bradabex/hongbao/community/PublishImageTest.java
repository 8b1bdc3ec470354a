/*
 * Opens the publish screen's picture tab, answers its image request with a JPEG written to the
 * cache, adds text and publishes; the post is then read back from the server and found on the
 * community list. imagePage locates the tab's fragment and id turns a resource name into an id, so
 * every lookup stays inside that tab's view.
 */
package com.bradabex.hongbao.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.fragment.PublishImageFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a picture post: the community's picture button opens the publish screen on the
 * picture tab, its add cell asks the picker for images, the picked image fills the grid, and
 * publishing uploads it (file_upload/getUploadPath, the upload client) before article/submit
 * lists the post with the uploaded picture and its size, which the community list then lays out and
 * loads from the server. (Native graphics: the picked picture is a real JPEG.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishImageTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void picturePostIsUploadedAndPublished() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("publish-image");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_tv_community_image");
        Activity publish = driver.opens(PublishActivity.class);
        // Views are looked up in the picture tab's own view, because other tabs use the same ids.
        View page = imagePage(publish).getView();
        int add = id("main_iv_publish_image_add");
        assertTrue(AppDriver.waitFor(() -> page.findViewById(add) != null, 5000));
        // With no place picked, the location reads "你在哪里" and its clear icon is hidden.
        assertEquals("你在哪里", ((TextView) page.findViewById(id("main_tv_publish_location"))).getText().toString());
        assertFalse(page.findViewById(id("main_iv_publish_location_clear")).isShown());
        page.findViewById(add).performClick();
        ShadowActivity shadow = shadowOf(publish);
        // The add cell's request is captured rather than starting a real picker; its intent is
        // used later to deliver the result.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // ACTION_GET_CONTENT shows that the add cell asked for a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File photo = new File(AppDriver.app().getCacheDir(), "walk.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 bitmap encoded at quality 90; the width 40 is checked later in the server's
            // image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is returned to the captured request with the file's URI as data, as a picker
        // would return it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets 300 ms of queued work run so the picked image is handled before the text is set.
        AppDriver.idle(300);
        ((EditText) page.findViewById(id("main_et_publish_image_idea"))).setText("公园的花开了");
        page.findViewById(id("main_rtv_publish")).performClick();
        assertTrue(AppDriver.waitFor(publish::isFinishing, 8000));

        JsonObject mine = AppDriver.post("article/recommend", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("公园的花开了", mine.get("content").getAsString());
        // The server's JSON for the post must contain the "article_image/" upload path somewhere.
        assertTrue(mine.toString(), mine.toString().contains("article_image/"));

        // the community list shows the picture post at the picture's own size, its picture loaded from the server
        ARouter.getInstance().build("/main/community").navigation(publish);
        driver.opens(CommunityActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("公园的花开了"), 10000));
        // A width of 40 equals the bitmap's width, so the size sent with the post is the picture's
        // own.
        assertEquals(40, mine.getAsJsonArray("images").get(0).getAsJsonObject().get("width").getAsInt());
        assertTrue(AppDriver.waitFor(() -> {
            ImageView picture = (ImageView) driver.find("main_iv_item_community_picture");
            // A drawable with a positive intrinsic width shows that a picture was actually loaded,
            // not just an empty ImageView.
            return picture != null && picture.isShown() && picture.getDrawable() != null
                    && picture.getDrawable().getIntrinsicWidth() > 0;
        }, 10000));
    }

    /**
     * Returns the first PublishImageFragment among the activity's support fragments; with none
     * present it throws AssertionError, so the test fails with a clear message.
     */
    private static Fragment imagePage(Activity publish) {
        for (Fragment f : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishImageFragment) {
                return f;
            }
        }
        throw new AssertionError("no picture tab");
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, so a misspelt name ends in a failed lookup
        // rather than a wrong view.
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }
}
