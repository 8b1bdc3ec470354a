/*
 * Puts one scrip on the server for the new user and opens my pocket by its route. It then switches
 * to the put tab and waits until both the scrip's content and the not-yet-drawn text appear.
 */
package com.bradabex.hongbao.blindbox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The friends' scrips: "my pocket" lists, under "put in", the scrip the user put into the box on
 * the server, not yet drawn by anyone.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPocketTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pocketListsThePutScrip() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-pocket");
        AppDriver.post("blind_box_friends/putBox", "sex=1&content=周末一起爬山&contact_information=wx123&city=杭州&img=&show_article=0", token);

        driver.follow();
        ARouter.getInstance().build("/main/my_pocket").navigation(driver.current());
        // The route opens the screen later, so the check repeats until follow reaches
        // MyPocketActivity.
        assertTrue(AppDriver.waitFor(() -> driver.follow(MyPocketActivity.class) instanceof MyPocketActivity, 5000));
        // The scrip is looked for only after the put tab is shown.
        driver.tap("main_rtv_my_pocket_put");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("周末一起爬山") && driver.texts().contains("还没人抽到哦~"), 8000));
    }
}
