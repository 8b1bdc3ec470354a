package com.bradabex.hongbao.community;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Lost gold: after another user stole from the user (steal_coin/stealIndex and steal_coin/steal),
 * the user's own gold house asks steal_coin/pop and shows the stolen sum in the lost-gold dialog,
 * whose details button closes it; the server then reports nothing lost, and the house lists the
 * theft among the user's records (steal_coin/myRecordList).
 */
@RunWith(RobolectricTestRunner.class)
public class LostGoldTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void stolenGoldIsShownOnOpeningTheHouse() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("lost-gold");
        String myId = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        // the richest user is the one a stroll finds
        AppDriver.<Map<String, Map<String, Object>>>serverField("users").get(myId).put("gold", 1000000);
        String thief = AppDriver.post("user/login", "login_type=9&wx_code=gold-thief", null)
                .getAsJsonObject("data").get("token").getAsString();
        JsonObject found = AppDriver.post("steal_coin/stealIndex", "", thief).getAsJsonObject("data");
        AppDriver.post("steal_coin/steal", "record_id=" + found.get("record_id").getAsString(), thief);

        CommunitySetup.openOwnGoldHouse(token);
        driver.opens(OthersHomepageActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_lost_gold_dialog_loss_sum") != null, 5000));
        assertEquals(found.get("reward_gold").getAsInt() + " 金币",
                ((TextView) driver.find("main_tv_lost_gold_dialog_loss_sum")).getText().toString());

        driver.tap("main_tv_lost_gold_dialog_details");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_lost_gold_dialog_loss_sum") == null, 3000));
        assertEquals(0, AppDriver.post("steal_coin/pop", "", token).getAsJsonObject("data").get("lose_gold").getAsInt());
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String record = " 偷了我 " + found.get("reward_gold").getAsInt() + "金币";
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().stream().anyMatch(t -> t.endsWith(record)), 3000));
    }
}
