package com.bradabex.hongbao.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Withdraw;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawSucActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A withdrawal end to end: the withdraw page shows the server's balance; a package's task step,
 * the pay way, the bind-phone step (SMS code) and the account confirmation lead to
 * withdraw/apply and the success page; the records page then lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void withdrawThroughEveryStepAndSeeItListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-withdraw");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        ((Map<String, Object>) AppDriver.<Map<?, ?>>serverField("users").get(UserManager.getUserId())).put("money", 5.0);
        // an earlier (newcomer) withdrawal through the server: this one is not the first any more
        AppDriver.post("withdraw/apply", "package_id=1&pay_type=1", token);

        ARouter.getInstance().build("/mine/withdraw").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(WithdrawActivity.class) instanceof WithdrawActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> "4.7元".equals(text(driver, "mine_tv_withdraw_gold")), 8000));

        // the 1 yuan package: its task is done (4.7 of 1 yuan), so the step says "next"
        RecyclerView normal = (RecyclerView) driver.find("mine_rv_withdraw_normal");
        assertTrue(AppDriver.waitFor(() -> normal.findViewHolderForAdapterPosition(0) != null, 3000));
        normal.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> "下一步".equals(text(driver, "mine_tv_common_withdraw_dialog_btn")), 5000));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现方式".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 3000));
        // only the task step shows a progress bar
        assertFalse(driver.find("mine_pb_common_withdraw_dialog_task_progress").isShown());
        // WeChat (bound by the WeChat login) is preselected; the account has no phone yet
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "绑定手机".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 3000));
        ((EditText) driver.find("main_et_withdraw_activities_dialog_captcha_phone")).setText("13800001111");
        driver.tap("main_captcha_withdraw_activities_dialog_send");
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey("13800001111"), 3000));
        ((EditText) driver.find("main_et_withdraw_activities_dialog_viewstub_captcha"))
                .setText((String) AppDriver.smsCodes().get("13800001111"));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> "提现账号确认".equals(text(driver, "mine_tv_common_withdraw_dialog_title")), 5000));
        assertEquals("微信用户", text(driver, "main_tv_withdraw_activities_dialog_withdraw_nickname"));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        assertTrue(AppDriver.waitFor(() -> driver.follow(WithdrawSucActivity.class) instanceof WithdrawSucActivity, 10000));
        assertEquals("13800001111", UserManager.getUser().getMobile());

        // back on the withdraw page, its records list both withdrawals, newest first
        driver.current().finish();
        driver.open(new android.content.Intent(AppDriver.app(), WithdrawActivity.class));
        driver.tap("base_toolbar_text_right");
        assertTrue(driver.current() instanceof WithdrawListActivity);
        assertTrue(AppDriver.waitFor(() -> records(driver).size() == 2, 5000));
        assertEquals(1.0, records(driver).get(0).getMoney(), 0.001);
        assertEquals(0.3, records(driver).get(1).getMoney(), 0.001);
    }

    private static List<Withdraw> records(AppDriver driver) {
        return AppDriver.<Withdraw>rows(driver.find("base_recycler_view"));
    }

    private static String text(AppDriver driver, String id) {
        View view = driver.find(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

}
