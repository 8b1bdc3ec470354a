package com.bradabex.hongbao.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.ProfileEditActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;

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
 * Profile edit's avatar: the camera button asks the phone's gallery for an image; the picked image
 * is uploaded with the server's upload path and token, and the uploaded file (served under its key)
 * becomes the user's head.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAvatarTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pickedImageIsUploadedAsHead() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-avatar");
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        driver.opens(SettingsActivity.class);
        driver.tap("mine_tv_setting_profile");
        Activity page = driver.opens(ProfileEditActivity.class);

        driver.tap("mine_iv_profile_edit_camera");
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File image = new File(AppDriver.app().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        // the server takes the key first, then the app keeps the picked file as the user's head
        assertTrue(AppDriver.waitFor(() -> head(token).startsWith(AppDriver.startServer() + "file/head/")
                && image.getPath().equals(UserManager.getUser().getHead()), 8000));
    }

    private static String head(String token) {
        try {
            return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("head").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
