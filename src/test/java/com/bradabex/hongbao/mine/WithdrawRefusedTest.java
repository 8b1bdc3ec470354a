package com.bradabex.hongbao.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The withdrawal's refusals: a package above the balance is refused on the page ("余额不足" step),
 * and when the server's balance no longer covers the package at the confirmation, the server's
 * refusal is shown in the failure step and nothing is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRefusedTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void balanceTooLowLocallyAndOnTheServer() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-withdraw-refused");
        AppDriver.idle(1000);
        driver.follow();
        MineSetup.user().put("money", 5.0);
        ARouter.getInstance().build("/mine/withdraw").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(WithdrawActivity.class) instanceof WithdrawActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> "5.0元".equals(text(driver, "mine_tv_withdraw_gold")), 8000));
        RecyclerView normal = (RecyclerView) driver.find("mine_rv_withdraw_normal");
        assertTrue(AppDriver.waitFor(() -> normal.findViewHolderForAdapterPosition(2) != null, 3000));

        // the 10 yuan package is above the 5 yuan balance
        normal.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> "余额不足".equals(text(driver, "mine_tv_common_withdraw_dialog_content")), 3000));
        assertEquals("提现失败", text(driver, "mine_tv_common_withdraw_dialog_title"));
        driver.tap("mine_tv_common_withdraw_dialog_btn");

        // the 1 yuan package, a first withdrawal: task, pay way, then the account confirmation
        AppDriver.idle(600);
        normal.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> "下一步".equals(text(driver, "mine_tv_common_withdraw_dialog_btn")), 5000));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现方式".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 3000));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现账号确认".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 5000));
        // meanwhile the balance went elsewhere: the server refuses and the page says why
        MineSetup.user().put("money", 0.0);
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现失败".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 5000));
        assertEquals("余额不足", text(driver, "mine_tv_common_withdraw_dialog_content"));
        assertEquals(0, AppDriver.post("withdraw/recordList", "page=1", token).getAsJsonArray("data").size());
    }

    private static String text(AppDriver driver, String id) {
        View view = driver.find(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
