/*
 * Robolectric test that logs in, collects the first topic from article/articleList through
 * article_subject/collect on the test server, then opens /mine/my/collect through ARouter and
 * checks that its topic list holds exactly that topic by id and title. The topics helper reads
 * rows straight from the RecyclerView inside the activity's SearchGambitFragment, so the check
 * follows what the page actually shows.
 */
package com.bradabex.hongbao.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.bradabex.hongbao.module.mine.ui.activity.MyCollectActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My collection: the "话题" tab of /mine/my/collect lists the topic the user collected on the
 * server (user/MyCollect).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    /**
     * Starts the shared test server once, before any test in the class runs.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void collectedTopicIsListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-collect");
        AppDriver.idle(1000);
        driver.follow();
        // The first entry of page 1 is the topic to collect; its id goes into the collect call
        // with is_collect=1, and its id and title are the values expected below.
        JsonObject topic = AppDriver.post("article/articleList", "page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        AppDriver.post("article_subject/collect", "subject_id=" + topic.get("id").getAsString() + "&is_collect=1", token);

        ARouter.getInstance().build("/mine/my/collect").navigation(driver.current());
        driver.opens(MyCollectActivity.class);
        // Waits until exactly one topic is listed; zero or two rows both fail, so the user must
        // have no other collected topic.
        assertTrue(AppDriver.waitFor(() -> topics(driver).size() == 1, 8000));
        assertEquals(topic.get("id").getAsString(), topics(driver).get(0).getId());
        assertEquals(topic.get("title").getAsString(), topics(driver).get(0).getTitle());
    }

    /**
     * Returns the adapter rows of the first SearchGambitFragment that has a view and a list with
     * an adapter, or an empty list otherwise, so waitFor can keep polling while the page loads
     * instead of throwing.
     */
    private static List<PublishGambit> topics(AppDriver driver) {
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchGambitFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.base_recycler_view);
                if (list != null && list.getAdapter() != null) {
                    @SuppressWarnings("unchecked")
                    List<PublishGambit> data = AppDriver.<PublishGambit>rows(list);
                    return data;
                }
            }
        }
        return Collections.emptyList();
    }
}
