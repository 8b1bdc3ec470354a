package com.bradabex.hongbao.system;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.module.common.ui.activity.PreviewImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image upload (module/common UploadModel): on the cover preview, a picked image goes up with the
 * key and token from file_upload/getUploadPath through the upload client, which stores it on the
 * server; the file the key names is then saved as the user's cover.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void pickedCoverIsUploadedAndSaved() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("upload-cover");
        File picked = new File(AppDriver.app().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image());
        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        ManagerHolder.getInstance().getCommonNavigator().previewImages(images, 0, true);
        assertTrue(AppDriver.waitFor(() -> driver.follow(PreviewImageActivity.class) instanceof PreviewImageActivity, 3000));

        Activity preview = driver.current();
        driver.find("preview_image_rtv_bg_change").performClick();
        ShadowActivity.IntentForResult ask = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ask.intent.getAction());
        // the gallery answers with the picked file
        shadowOf(preview).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the server takes the key first, then the app keeps the picked file as the user's cover
        assertTrue(AppDriver.waitFor(() -> cover(token).startsWith(base + "file/head/")
                && picked.getPath().equals(UserManager.getUser().getCover()), 8000));
        try (InputStream in = new URL(cover(token)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
    }

    private static String cover(String token) {
        try {
            return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("cover").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
