/*
 * Grants the publish permissions, then uses the community screen's more button, a topic's discuss
 * button and the publish screen's place picker in one run, and ends by reading the new post back
 * from the server. The place search "火车" must replace the picker's first results with 火车站. The
 * publish page is found by walking up from the text field, so its own buttons are used and not
 * same-id buttons on other tabs.
 */
package com.bradabex.hongbao.community;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishAddLocationActivity;
import com.google.gson.JsonObject;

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
 * the publish screen on the text tab with the topic's title in the text, and closes the topic; with a
 * place picked, publishing files the post under the topic and the place.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishEntryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
        // Fixed location values given as a system property before the test runs; the place list
        // the picker shows later is checked by name.
        System.setProperty("tencent.location", "39.9,116.4,北京市,北京市,东城区");
    }

    @Test
    public void moreMenuAndTopicDiscussOpenThePublisher() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("gambit-discuss");
        // Granted on the application before the community screen opens, so every entry used
        // afterwards finds them already held.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_view_community_more");
        assertEquals(View.VISIBLE, driver.find("main_group_community_more").getVisibility());
        // The second tap on the same button comes 1100 ms of idle time after the first, and the
        // menu is then expected to be GONE.
        AppDriver.idle(1100);
        driver.tap("main_view_community_more");
        assertEquals(View.GONE, driver.find("main_group_community_more").getVisibility());
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("#每日打卡"), 8000));
        driver.tap("main_tv_community_gambit");
        GambitDetailsActivity topic = (GambitDetailsActivity) driver.opens(GambitDetailsActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("分享你的一天"), 8000));

        driver.tap("main_rtv_gambit_discuss");
        Activity publish = driver.opens(PublishActivity.class);
        // Opening the publisher through the discuss button also finishes the topic screen.
        assertTrue(topic.isFinishing());
        assertTrue(AppDriver.waitFor(() -> driver.find("main_et_publish_text_idea") != null, 5000));
        EditText idea = (EditText) driver.find("main_et_publish_text_idea");
        // The text field is prefilled with the topic title followed by one space.
        assertEquals("#每日打卡 ", idea.getText().toString());

        // a place from the place picker, then publish: the server files the post under the topic and the place
        View page = idea;
        // Climbs from the text field until an ancestor holds the publish button. The image and
        // video tabs use the same ids, so a lookup from the activity could hit another tab. If no
        // ancestor holds it, the cast or getParent call fails with an exception rather than
        // looping forever.
        while (page.findViewById(R.id.main_rtv_publish) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.main_tv_publish_location).performClick();
        driver.opens(PublishAddLocationActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("人民公园"), 8000));
        ((EditText) driver.find("main_et_add_location_search")).setText("火车");
        driver.tap("main_rtv_add_location_search");
        // 人民公园 must disappear and 火车站 must appear, so the search replaced the first results rather
        // than adding to them.
        assertTrue(AppDriver.waitFor(() -> !driver.texts().contains("人民公园") && driver.texts().contains("火车站"), 5000));
        // Tapping the place row picks it, and the idle time lets the publish screen take the place
        // before the send.
        driver.tap("main_cl_add_location");
        AppDriver.idle(1000);
        page.findViewById(R.id.main_rtv_publish).performClick();
        // The publish screen finishes once publishing succeeds.
        assertTrue(AppDriver.waitFor(publish::isFinishing, 8000));
        String topicId = AppDriver.post("article_subject/info", "article_subject_title=#每日打卡", token)
                .getAsJsonObject("data").get("id").getAsString();
        // Row 0 of the topic's recommend list is expected to be the new post; its content is only
        // the topic title because no other text was typed.
        JsonObject post = AppDriver.post("article_subject/infoRecommend", "article_subject_id=" + topicId + "&page=1", token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("#每日打卡", post.get("content").getAsString());
        // The post's location is the name of the place picked.
        assertEquals("火车站", post.get("location").getAsString());
    }
}
