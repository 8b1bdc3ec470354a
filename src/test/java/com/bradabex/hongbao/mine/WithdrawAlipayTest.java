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


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Withdrawing to Alipay with no Alipay bound: the pay-way step runs Alipay's own authorization
 * (not WeChat's); Alipay answers cancelled here, so the app says so, binds nothing and withdraws nothing.
 */
@RunWith(RobolectricTestRunner.class)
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
        MineSetup.user().put("money", 5.0);

        ARouter.getInstance().build("/mine/withdraw").navigation(driver.current());
        driver.opens(WithdrawActivity.class);
        RecyclerView normal = (RecyclerView) driver.find("mine_rv_withdraw_normal");
        assertTrue(AppDriver.waitFor(() -> normal.findViewHolderForAdapterPosition(0) != null, 8000));
        normal.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> "下一步".equals(text(driver, "mine_tv_common_withdraw_dialog_btn")), 5000));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现方式".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 3000));

        driver.find("main_fl_withdraw_activities_dialog_alipay").performClick();
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> AppDriver.toast() != null && AppDriver.toast().startsWith("授权失败"), 5000));
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("6001"));
        JsonObject me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
        assertFalse(me.has("ali_name") && !me.get("ali_name").isJsonNull() && !me.get("ali_name").getAsString().isEmpty());
        assertEquals(5.0, me.get("money").getAsDouble(), 1e-9);
    }

    private static String text(AppDriver driver, String id) {
        View view = driver.find(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
