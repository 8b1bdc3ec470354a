/*
 * Seeds a gem balance for the app user, reads the server's exchange offer from super_partner/index
 * and stores the server's user through UserManager.saveUser before the page opens. It opens
 * /mine/my_stock, waits for the gem count in the list's header row, taps exchange and confirms the
 * AlertDialog. It then expects the count to fall to zero, and the server to report gold equal to
 * the offer and no shares left. The header and gems helpers return null instead of throwing while
 * the list or its first row is not laid out, so they can be polled.
 */
package com.bradabex.hongbao.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.ui.activity.MyStockActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My stock: the page shows the user's gems from the server; exchanging them (after the confirm
 * dialog with the server's offer) turns them into gold on the server and the page shows none left.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStockTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void exchangeGemsForGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-stock");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        // Seeds hb_shares with 5.0 through MineSetup.user(); the page is expected to show it as
        // 5.0000.
        MineSetup.user().put("hb_shares", 5.0);
        // exchange_gold is read before the exchange and is the gold value expected on the server
        // afterwards.
        int offer = ((Number) AppDriver.post("super_partner/index", "", token).getAsJsonObject("data").get("exchange_gold").getAsNumber()).intValue();
        // Replaces the cached user with the server's copy, so the app's stored user is not the one
        // saved at login.
        UserManager.saveUser(new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class));

        ARouter.getInstance().build("/mine/my_stock").navigation(driver.current());
        // driver.follow(MyStockActivity.class) is polled until it returns that activity.
        assertTrue(AppDriver.waitFor(() -> driver.follow(MyStockActivity.class) instanceof MyStockActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> "5.0000".equals(gems(driver)), 8000));

        header(driver).findViewById(R.id.mine_tv_my_gem_exchange).performClick();
        AppDriver.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A count of 0.0000 means the page has reloaded after the exchange; only then is the
        // server read for the final gold and hb_shares.
        assertTrue(AppDriver.waitFor(() -> "0.0000".equals(gems(driver)), 8000));
        User after = new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class);
        assertEquals(offer, after.getGold());
        assertEquals(0.0, after.getHb_shares(), 0.0001);
    }

    /**
     * The item view of adapter row 0, which holds the gem count and the exchange button; null
     * while the list or that row is absent.
     */
    private static android.view.View header(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }

    /**
     * Text of the gem count in the header, or null at any missing step, so a comparison with
     * "5.0000" is simply false until it loads.
     */
    private static String gems(AppDriver driver) {
        android.view.View header = header(driver);
        TextView count = header == null ? null : header.findViewById(R.id.mine_tv_my_gem_count);
        return count == null ? null : count.getText().toString();
    }
}
