/*
 * Drives the video-publish flow end to end: it logs in, reaches the publish screen through the
 * community, finds the video tab's fragment, answers that tab's picker request with a small file
 * written to the app cache, and publishes. The picker itself never runs; Robolectric's
 * ShadowActivity hands the test the started-for-result intent, and the test delivers a result back
 * to the same activity. Success is checked on screen, by the publish activity finishing, and then
 * on the server, by reading the newest post from article/recommend with the same token.
 */
package com.bradabex.hongbao.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.fragment.PublishVideoFragment;
import com.google.gson.JsonObject;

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
 * Publishing a video post: the community's video button opens the publish screen on the video
 * tab, its add cell asks the picker for a video, the picked video shows its delete button, and
 * publishing uploads it (file_upload/getUploadPath, the upload client) before article/submit lists
 * the post with the uploaded video.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void videoPostIsUploadedAndPublished() throws Exception {
        AppDriver driver = new AppDriver();
        // The returned token is reused below so the server-side check reads posts as this same
        // user.
        String token = driver.launchLoggedIn("publish-video");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_tv_community_video");
        Activity publish = driver.opens(PublishActivity.class);
        // The loop keeps the last PublishVideoFragment attached to the activity; if none is
        // attached, videoPage stays null and getView below throws.
        Fragment videoPage = null;
        for (Fragment f : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishVideoFragment) {
                videoPage = f;
            }
        }
        // Ids are resolved inside the video tab's own view rather than across the whole activity.
        View page = videoPage.getView();
        assertTrue(AppDriver.waitFor(() -> page.findViewById(id("main_riv_publish_video_add_bg")) != null, 5000));
        page.findViewById(id("main_riv_publish_video_add_bg")).performClick();
        ShadowActivity shadow = shadowOf(publish);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());

        // The file only has to exist in the app cache so that a file Uri can point at it.
        File video = new File(AppDriver.app().getCacheDir(), "sunset.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // setDataAndType is needed because setData alone clears the type and setType alone clears
        // the data; the result is matched to the request by its intent.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(video), "video/mp4"));
        // Lets the delivered result be handled before the delete button's visibility is read.
        AppDriver.idle(300);
        assertEquals(View.VISIBLE, page.findViewById(id("main_iv_publish_video_delete")).getVisibility());
        ((EditText) page.findViewById(id("main_et_publish_video_idea"))).setText("海边的日落");
        page.findViewById(id("main_rtv_publish")).performClick();
        // The screen finishing within 8000 ms is taken as the sign that publishing went through.
        assertTrue(AppDriver.waitFor(publish::isFinishing, 8000));

        // Row 0 of page 1 is taken as the newest post, so the check relies on the server listing
        // this user's post first.
        JsonObject mine = AppDriver.post("article/recommend", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("海边的日落", mine.get("content").getAsString());
        // The whole object is the failure message, so a failed check shows every stored field.
        assertTrue(mine.toString(), mine.toString().contains("article_video/"));
    }

    /**
     * Looks an id up by name at runtime; getIdentifier returns 0 for an unknown name, and
     * findViewById then returns null.
     */
    private static int id(String name) {
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }
}
