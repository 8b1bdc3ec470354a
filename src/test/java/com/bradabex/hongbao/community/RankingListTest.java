package com.bradabex.hongbao.community;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.RankingListActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ranking list: it shows index/getRankData's users, richest first, and liking the first of
 * them sends user/clickLike, whose reward the praise dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingListTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void rankingShowsUsersAndTakesALike() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("ranking");
        ARouter.getInstance().build("/main/ranking_list").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(RankingListActivity.class) instanceof RankingListActivity, 15000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("老王"), 8000));

        driver.tap("home_iv_ranking_like");
        // the praise dialog shows the liker's and the liked user's rewards from the answer
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("+10金币") && driver.texts().contains("+5金币"), 5000));
        JsonObject first = AppDriver.post("index/getRankData", "", token).getAsJsonObject("data")
                .getAsJsonArray("today_rank").get(0).getAsJsonObject();
        assertEquals("老王", first.get("nick_name").getAsString());
        assertEquals(1, first.get("is_like").getAsInt());
    }
}
