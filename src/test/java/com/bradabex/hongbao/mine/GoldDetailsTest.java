/*
 * Claims a game-centre reward through the server first, then opens the gold page through the
 * router and reads its list rows. The rows mix a User header with TurnoverGold records; record
 * returns the first record found, and rows reads the list afresh on each call, so the polling sees
 * rows that arrive later. The tips text is a Spanned whose first ClickableSpan is called directly,
 * with the same effect as touching that part of the text.
 */
package com.bradabex.hongbao.mine;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.ui.activity.MyGoldActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My gold: the gold page lists the user's balance and the gold records the server keeps (here a
 * game-centre reward the user just claimed); "提升活跃值＞" opens the activity-value explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldDetailsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void goldPageListsServerRecords() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-gold");
        AppDriver.idle(1000);
        driver.follow();
        // Code 200 confirms the claim succeeded, so a matching record must reach the page.
        assertEquals(200, AppDriver.post("game/getCenterReward", "reward_id=2", token).get("code").getAsInt());

        ARouter.getInstance().build("/mine/my_gold").navigation(driver.current());
        driver.opens(MyGoldActivity.class);
        // record stays null until the list has loaded a TurnoverGold row.
        assertTrue(AppDriver.waitFor(() -> record(driver) != null, 8000));
        assertEquals("游戏中心奖励", record(driver).getTitle());
        assertEquals(200, record(driver).getGold());
        // The user header comes ahead of the gold records.
        assertTrue(rows(driver).get(0) instanceof User);

        TextView tips = (TextView) driver.find("mine_tv_gold_active_value_tips");
        Spanned text = (Spanned) tips.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tips);
        AppDriver.idle(300);
        // The explanation opens after the span's click is handled, so its text view is polled for.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_active_value_tips") != null, 3000));
        assertTrue(((TextView) driver.find("main_tv_active_value_tips")).getText().toString().startsWith("为避免风险用户"));
    }

    private static TurnoverGold record(AppDriver driver) {
        // Returns the first TurnoverGold in list order, or null when there is none yet.
        for (Object row : rows(driver)) {
            if (row instanceof TurnoverGold) {
                return (TurnoverGold) row;
            }
        }
        return null;
    }

    private static List<?> rows(AppDriver driver) {
        return AppDriver.rows(driver.find("base_recycler_view"));
    }
}
