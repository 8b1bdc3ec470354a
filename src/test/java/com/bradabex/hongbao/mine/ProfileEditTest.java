/*
 * Opens profile edit from settings and checks the defaults the server gives a new account, "微信用户"
 * and "待完善". It then edits the nickname and the signature through the same dialog, whose title
 * tells which field is being edited. For each edit it waits until the cached user in UserManager
 * holds the new value. Finally it reads user/getUserInfo to confirm that both values are stored on
 * the server.
 */
package com.bradabex.hongbao.mine;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.ProfileEditActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Profile edit, from settings: the page shows the server's user; a new nickname and signature
 * typed in the edit dialog are saved on the server and in the cached user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void editNicknameAndSignature() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-profile");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(SettingsActivity.class) instanceof SettingsActivity, 10000));
        driver.tap("mine_tv_setting_profile");
        assertTrue(AppDriver.waitFor(() -> driver.follow(ProfileEditActivity.class) instanceof ProfileEditActivity, 10000));
        assertEquals("微信用户", text(driver, "mine_tv_profile_edit_nickname"));
        assertEquals("待完善", text(driver, "mine_tv_profile_edit_intro"));

        driver.tap("mine_tv_profile_edit_nickname_title");
        // The dialog's views are found through driver.find, so they are polled for until the
        // dialog is up.
        assertTrue(AppDriver.waitFor(() -> driver.find("mine_dialog_et_profile_content") != null, 5000));
        assertEquals("请输入昵称", text(driver, "mine_dialog_tv_profile_title"));
        ((EditText) driver.find("mine_dialog_et_profile_content")).setText("糖糖");
        driver.tap("mine_dialog_tv_profile_positive");
        // Once the cached user holds the new name, the page label is expected to show it too, so
        // it is read without waiting.
        assertTrue(AppDriver.waitFor(() -> "糖糖".equals(UserManager.getUser().getNick_name()), 5000));
        assertEquals("糖糖", text(driver, "mine_tv_profile_edit_nickname"));

        driver.tap("mine_tv_profile_edit_intro_title");
        // The dialog ids are the same for both fields; waiting for the title "请输入签名" ensures the
        // signature dialog is the one found, not the earlier nickname dialog.
        assertTrue(AppDriver.waitFor(() -> "请输入签名".equals(text(driver, "mine_dialog_tv_profile_title")), 5000));
        ((EditText) driver.find("mine_dialog_et_profile_content")).setText("每天开心");
        driver.tap("mine_dialog_tv_profile_positive");
        assertTrue(AppDriver.waitFor(() -> "每天开心".equals(UserManager.getUser().getSign()), 5000));

        // Server check after both edits, confirming the values are stored there and not only in
        // the cached user.
        JsonObject user = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
        assertEquals("糖糖", user.get("nick_name").getAsString());
        assertEquals("每天开心", user.get("sign").getAsString());
    }

    /**
     * Reads the current text of the view with the given id name, cast to TextView.
     */
    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
