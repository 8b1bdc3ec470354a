package com.bradabex.hongbao.trading;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The trading dialog's checks, on one running trading screen: buying with too little gold is
 * refused before any request (with the video offer first, then "order again"); the count field's
 * minus clears it at 1 (disabling the button) and it keeps at most 6 digits; gold the server does
 * not hold shows the server's refusal; selling without gems is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingDialogRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void dialogChecks() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("trading-rules");
        User user = UserManager.getUser();
        user.setGold(0);
        user.setHb_shares(0);
        UserManager.saveUser(user);
        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        assertTrue(AppDriver.waitFor(() -> driver.find("trading_tv_header_now_price") != null, 8000));

        // buying one gem at 10 with no gold
        driver.tap("main_view_trading_buy");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_trading_count_add") != null, 5000));
        assertEquals("可买0宝石", count(driver).getHint().toString());
        driver.tap("main_rtv_dialog_trading_count_add");
        assertEquals("账户余额：-10金币", text(driver, "main_tv_dialog_trading_order_balance"));
        driver.tap("main_rfl_dialog_trading_button");
        assertEquals("金币余额不足", text(driver, "main_tv_dialog_trading_no_enough"));
        // first the offer of a video for gold; once watched, the message goes
        assertTrue(driver.find("main_cl_trading_video").getVisibility() == View.VISIBLE);
        driver.tap("main_cl_trading_video");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_cl_trading_video").getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, driver.find("main_tv_dialog_trading_no_enough").getVisibility());
        // refused again (the offer is used up today): the button turns into "order again"
        driver.tap("main_rfl_dialog_trading_button");
        assertEquals("重新下单", text(driver, "main_tv_dialog_trading_button"));
        driver.tap("main_rfl_dialog_trading_button");
        assertEquals("买入", text(driver, "main_tv_dialog_trading_button"));
        assertEquals(View.GONE, driver.find("main_tv_dialog_trading_no_enough").getVisibility());

        // count bounds: minus at 1 clears the field and disables the button; 7 digits are cut to 6
        driver.tap("main_rtv_dialog_trading_count_minus");
        assertEquals("", count(driver).getText().toString());
        assertFalse(driver.find("main_rfl_dialog_trading_button").isEnabled());
        count(driver).setText("1234567");
        assertEquals("123456", count(driver).getText().toString());
        assertTrue(driver.find("main_rfl_dialog_trading_button").isEnabled());
        driver.tap("common_iv_dialog_close");

        // the app believes in gold the server does not hold: the server's refusal is shown
        user.setGold(100000);
        UserManager.saveUser(user);
        driver.tap("main_view_trading_buy");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_trading_count_add") != null, 5000));
        assertEquals("可买10000宝石", count(driver).getHint().toString());
        count(driver).setText("1000");
        driver.tap("main_rfl_dialog_trading_button");
        assertTrue(AppDriver.waitFor(() -> "金币不足".equals(text(driver, "main_tv_dialog_trading_no_enough")), 5000));
        driver.tap("common_iv_dialog_close");

        // selling one gem with none
        driver.tap("main_view_trading_sell");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_trading_count_add") != null, 5000));
        assertEquals("可卖0宝石", count(driver).getHint().toString());
        driver.tap("main_rtv_dialog_trading_count_add");
        driver.tap("main_rfl_dialog_trading_button");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("确认卖出"), 5000));
        driver.tap("common_tv_dialog_right");
        assertEquals("宝石余额不足", text(driver, "main_tv_dialog_trading_no_enough"));
    }

    private static EditText count(AppDriver driver) {
        return (EditText) driver.find("main_ret_dialog_trading_count_input");
    }

    private static String text(AppDriver driver, String idName) {
        return ((TextView) driver.find(idName)).getText().toString();
    }
}
