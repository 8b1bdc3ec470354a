/*
 * Walks the withdraw dialog for a user with a 5.0 balance and no Alipay binding. It goes through
 * the first package's task step, then the pay-way step where Alipay is chosen, then the account
 * confirmation. The test checks that the confirmation shows the Alipay nickname and that the
 * server now reports bindAli true with money still 5.0. That shows the account was bound and
 * nothing was withdrawn. The text helper returns null for hidden or non-text views, so each wait
 * tells the dialog steps apart by what is visible.
 */
package com.bradabex.hongbao.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Withdrawing to Alipay with no Alipay bound: the pay-way step runs Alipay's own authorization
 * (not WeChat's), whose auth code binds the Alipay account; the account is then shown to confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawAlipayTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void alipayChoiceRunsAlipayAuth() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-withdraw-ali");
        AppDriver.idle(1000);
        driver.follow();
        // The balance is set before the page opens so the page loads 5.0; the final server check
        // reads this same value.
        MineSetup.user().put("money", 5.0);

        ARouter.getInstance().build("/mine/withdraw").navigation(driver.current());
        driver.opens(WithdrawActivity.class);
        RecyclerView normal = (RecyclerView) driver.find("mine_rv_withdraw_normal");
        // The package list loads asynchronously, so the first row is polled for up to 8000 ms
        // before it is clicked.
        assertTrue(AppDriver.waitFor(() -> normal.findViewHolderForAdapterPosition(0) != null, 8000));
        normal.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> "下一步".equals(text(driver, "mine_tv_common_withdraw_dialog_btn")), 5000));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现方式".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 3000));

        // Alipay is selected before the button is pressed, so the pay-way step goes on with Alipay
        // instead of the preselected way.
        driver.tap("main_fl_withdraw_activities_dialog_alipay");
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        // Alipay's auth gives the account's code: bound at the server, the account is shown to confirm
        assertTrue(AppDriver.waitFor(() -> "提现账号确认".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 5000));
        assertEquals("支付宝用户", text(driver, "main_tv_withdraw_activities_dialog_withdraw_nickname"));
        JsonObject me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
        assertTrue(me.get("bindAli").getAsBoolean());
        // An unchanged 5.0 shows that reaching the confirmation did not apply a withdrawal; 1e-9
        // is the tolerance for the double comparison.
        assertEquals(5.0, me.get("money").getAsDouble(), 1e-9);
    }

    /**
     * Gives text only for a shown TextView and null otherwise, so a hidden view left over from an
     * earlier step cannot satisfy a wait.
     */
    private static String text(AppDriver driver, String id) {
        View view = driver.find(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
