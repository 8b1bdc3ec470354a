/*
 * Opens the publish screen's video tab and tries each refusal in turn: a send with no video, a
 * 60000 ms video, and a send with a 59999 ms video but no text. Each refusal is read from the
 * latest toast. The recommend list is then checked for any video post, and last the topic picker's
 * search is tapped with an empty keyword. pick registers each file's duration with the shadow
 * retriever, so the length rule is tested on both sides of its limit.
 */
package com.bradabex.hongbao.community;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishGambitActivity;
import com.bradabex.hongbao.module.main.ui.fragment.PublishVideoFragment;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules the video post and the topic picker rest on: publishing without a video or without text is
 * refused with a message and sends nothing, a video of 60 s or more is not taken, and the topic
 * picker refuses a blank keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void videoPostAndTopicSearchRefuseWhatIsMissing() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("publish-rules");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_tv_community_video");
        Activity publish = driver.opens(PublishActivity.class);
        View page = null;
        // Scans the support fragments for the video tab; the last PublishVideoFragment found
        // supplies the page.
        for (Fragment f : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishVideoFragment) {
                page = f.getView();
            }
        }
        // Lookups start from the video tab's view, because the other tabs use the same ids.
        View delete = page.findViewById(id("main_iv_publish_video_delete"));
        View send = page.findViewById(id("main_rtv_publish"));

        // Sent with no video picked.
        send.performClick();
        // Lets 1100 ms of idle time pass before the toast is read.
        AppDriver.idle(1100);
        assertEquals("请选择需要上传的视频", AppDriver.toast());

        pick(publish, page, "long.mp4", "60000");
        // A duration of exactly 60000 ms is refused, and the delete icon stays GONE, so the video
        // was not taken.
        assertEquals("请上传60s以内的视频", AppDriver.toast());
        assertEquals(View.GONE, delete.getVisibility());

        // 59999 ms, one below the refused value, is accepted, and the delete icon now shows.
        pick(publish, page, "short.mp4", "59999");
        assertEquals(View.VISIBLE, delete.getVisibility());
        send.performClick();
        AppDriver.idle(1100);
        assertEquals("您还未填写您的想法哦", AppDriver.toast());
        // The refused send leaves the publish screen open.
        assertFalse(publish.isFinishing());
        // No post on the first recommend page may contain an "article_video/" path, so no video
        // post was submitted.
        for (JsonElement p : AppDriver.post("article/recommend", "page=1", token).getAsJsonObject("data").getAsJsonArray("list")) {
            assertFalse(p.toString().contains("article_video/"));
        }

        // The video tab's topic button opens the topic picker after 300 ms of idle time.
        page.findViewById(id("main_rtv_publish_video_add_gambit")).performClick();
        AppDriver.idle(300);
        driver.opens(PublishGambitActivity.class);
        // The keyword field is left untouched, so the search runs with an empty keyword.
        driver.tap("main_rtv_publish_gambit_search");
        assertEquals("请输入需要搜索的话题", AppDriver.toast());
    }

    /** Picks a video file of this length (ms) in the picker the add cell opens. */
    private static void pick(Activity publish, View page, String name, String durationMs) throws Exception {
        // The add background opens the picker, and the request is captured for answering below.
        page.findViewById(id("main_riv_publish_video_add_bg")).performClick();
        ShadowActivity shadow = shadowOf(publish);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        File video = new File(AppDriver.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            // A few bytes are written so the file exists at the path that is returned.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // Registers the duration for this path, so a MediaMetadataRetriever reading the file under
        // Robolectric gets this length.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        // Answers the captured request with the file's URI and a video/mp4 type, then lets 300 ms
        // of queued work run.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(video), "video/mp4"));
        AppDriver.idle(300);
    }

    private static int id(String name) {
        // Resolves an id by name in the app's package; getIdentifier returns 0 when no such id
        // exists.
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }
}
