package com.bradabex.hongbao.community;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Publishing a text post from the community: its text button opens the publish screen on the
 * text tab, publishing sends article/submit and closes the screen, and the community, opened
 * again, shows the new post first.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTextTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void textPostIsPublishedAndListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("publish-text");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 15000));
        Activity community = driver.current();

        driver.tap("main_tv_community_text");
        assertTrue(AppDriver.waitFor(() -> driver.follow(PublishActivity.class) instanceof PublishActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> driver.find("main_et_publish_text_idea") != null, 5000));
        // no place picked yet: the place label asks for one and its clear icon is hidden
        assertEquals("你在哪里", ((TextView) driver.find("main_tv_publish_location")).getText().toString());
        assertFalse(driver.find("main_iv_publish_location_clear").isShown());
        ((EditText) driver.find("main_et_publish_text_idea")).setText("今天走了一万步");
        driver.tap("main_rtv_publish");
        assertTrue(AppDriver.waitFor(() -> driver.current().isFinishing(), 8000));
        JsonObject mine = AppDriver.post("article/recommend", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("今天走了一万步", mine.get("content").getAsString());

        ARouter.getInstance().build("/main/community").navigation(community);
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity && driver.current() != community, 10000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("今天走了一万步"), 10000));
    }
}
