package com.bradabex.hongbao.mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Settings' other actions: clearing the cache empties the app's cache folder after a confirmation;
 * logging out a user with no phone first offers binding one, then "退出账号" logs out on the server
 * and opens the login page over settings; closing it comes back to settings without the logout card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActionsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void clearCacheThenLogOut() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-settings-actions");
        AppDriver.idle(1000);
        driver.follow();
        File cached = new File(AppDriver.app().getCacheDir(), "old.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        driver.opens(SettingsActivity.class);
        driver.tap("mine_tv_setting_cache");
        assertTrue(driver.texts().contains("确定清除缓存吗？"));
        driver.tap("common_tv_dialog_right");
        assertEquals("清理完成", AppDriver.toast());
        assertFalse(cached.exists());

        driver.tap("mine_cv_setting_logout");
        assertTrue(driver.texts().contains("请先绑定手机号"));
        assertTrue(driver.texts().contains("去绑定"));
        driver.tap("common_tv_dialog_left");
        driver.opens(LoginActivity.class);
        assertFalse(UserManager.isLoggedIn());
        assertTrue(AppDriver.post("user/getUserInfo", "", token).get("code").getAsInt() != 200);

        driver.tap("account_iv_login_close");
        driver.backTo(SettingsActivity.class);
        assertFalse(driver.find("mine_cv_setting_logout").isShown());
    }
}
