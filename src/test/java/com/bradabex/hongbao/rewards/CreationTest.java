package com.bradabex.hongbao.rewards;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Creation events (/main/creation_event, the community's "活动" tab): lists the server's topic
 * events; the creation reward (CreationRewardDialog) shows what the user's posts earned.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void creationEventsListedAndRewardShown() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("creator");
        AppDriver.post("article/submit", "content=第一篇&type=2&subject=每日打卡", token);
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        ((ViewPager) driver.find("main_vp_community_fragment_type")).setCurrentItem(1);
        // the server's topic events, with the user's post counted in its topic
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("#走路赚钱"), 10000));
        assertTrue(driver.texts().contains("分享你的一天"));
        assertTrue(driver.texts().contains("2人参与"));

        // the creation reward: 10 gold for the one post, claimed through the "CreateVideo" reward video
        ((ViewPager) driver.find("main_vp_community_fragment_type")).setCurrentItem(0);
        AppDriver.idle(500);
        driver.tap("main_iv_community_publish_reward");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("领取10金币"), 5000));
        assertFalse(records(token).contains("看视频奖励"));
        driver.tap("main_tv_creation_reward_get");
        assertTrue(AppDriver.waitFor(() -> records(token).contains("看视频奖励"), 10000));
    }

    private static String records(String token) {
        try {
            return AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
