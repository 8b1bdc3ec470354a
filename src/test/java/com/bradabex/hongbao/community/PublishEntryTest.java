package com.bradabex.hongbao.community;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publish entries, which ask for storage, location and camera: with them granted, the
 * community's "more" button unfolds and folds the publish menu, and a topic's discuss button opens
 * the publish screen on the text tab with the topic's title in the text, and closes the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishEntryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void moreMenuAndTopicDiscussOpenThePublisher() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("gambit-discuss");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_view_community_more");
        assertEquals(View.VISIBLE, driver.find("main_group_community_more").getVisibility());
        AppDriver.idle(1100);
        driver.tap("main_view_community_more");
        assertEquals(View.GONE, driver.find("main_group_community_more").getVisibility());
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("每日打卡"), 8000));
        driver.tap("main_tv_community_gambit");
        GambitDetailsActivity topic = (GambitDetailsActivity) driver.opens(GambitDetailsActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("分享你的一天"), 8000));

        driver.tap("main_rtv_gambit_discuss");
        driver.opens(PublishActivity.class);
        assertTrue(topic.isFinishing());
        assertTrue(AppDriver.waitFor(() -> driver.find("main_et_publish_text_idea") != null, 5000));
        assertEquals("每日打卡 ", ((EditText) driver.find("main_et_publish_text_idea")).getText().toString());
    }
}
