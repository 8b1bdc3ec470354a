package com.bradabex.hongbao.community;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static org.junit.Assert.assertTrue;

/**
 * A one-picture post whose picture size the server could not read (width and height 0) is listed
 * in the community with its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityPictureSizeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void onePicturePostOfUnknownSizeIsListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("community-picture-size");
        // the picture was never uploaded, so the server lists it with width and height 0
        AppDriver.post("article/submit", "type=3&content=" + URLEncoder.encode("雨后的彩虹", "UTF-8")
                + "&images=article_image/rainbow.webp", token);

        ARouter.getInstance().build("/main/community").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 5000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("雨后的彩虹"), 8000));
        assertTrue(AppDriver.waitFor(() -> driver.find("main_iv_item_community_picture") != null, 5000));
    }
}
