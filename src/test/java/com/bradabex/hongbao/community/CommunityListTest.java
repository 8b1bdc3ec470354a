/*
 * Opens the community after login and checks its feed against the server. The first post found
 * must be on screen, unliked and with zero likes. After a tap on the like, the server must report
 * is_like 1 and like_num 1. The same CommunityList object taken from the list must change to
 * match, and the count label must read 1. posts and collect walk every window's view tree and
 * gather the CommunityList rows of any quick-adapter list.
 */
package com.bradabex.hongbao.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The community, opened from the running app after login: its post list shows the stand-in
 * server's posts, and tapping a post's like sends article/clickLike and shows the post liked
 * with its count raised.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityListTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void listShowsServerPostsAndLikeIsSent() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("community-list");

        ARouter.getInstance().build("/main/community").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 5000));
        // Posts arrive from the server asynchronously, so the feeds are polled until one holds at
        // least one row.
        assertTrue(AppDriver.waitFor(() -> posts(driver).size() > 0, 8000));
        CommunityList first = posts(driver).get(0);
        // Only the suffix is checked, so the first post of any author passes.
        assertTrue(first.getContent().endsWith("的第一条动态"));
        assertTrue(driver.texts().contains(first.getContent()));
        assertEquals(0, first.getIs_like());
        assertEquals(0, first.getLike_num());

        driver.tap("main_fl_community_like");
        // Gives the like request time to go out before the server is asked.
        AppDriver.idle(1000);
        // the server keeps the like, and the row shows it
        assertTrue(AppDriver.waitFor(() -> {
            try {
                JsonObject d = AppDriver.post("article/info", "article_id=" + first.getArticle_id(), token)
                        .getAsJsonObject("data");
                return d.get("is_like").getAsInt() == 1 && d.get("like_num").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        // first was taken from the list's data before the tap, so these read 1 only if the app
        // changed that same object.
        assertEquals(1, first.getIs_like());
        assertEquals(1, first.getLike_num());
        assertEquals("1", ((TextView) driver.find("main_tv_community_like")).getText().toString());
    }

    /** The posts in whichever of the community's feed lists holds some. */
    private static List<CommunityList> posts(AppDriver driver) {
        // Every root view is searched, so posts are found whichever window or feed tab holds them.
        // An empty result means none are loaded yet.
        List<CommunityList> out = new ArrayList<>();
        for (View root : driver.roots()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View view, List<CommunityList> out) {
        // Only quick-adapter lists are read, and only CommunityList items are kept, so rows of
        // other types are skipped.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : AppDriver.rows(view)) {
                if (item instanceof CommunityList) {
                    out.add((CommunityList) item);
                }
            }
        }
        // The search recurses into children even after a list is read, so lists nested anywhere in
        // the tree are included.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
