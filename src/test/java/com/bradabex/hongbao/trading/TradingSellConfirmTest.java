/*
 * Enters a very large price and count in the sell dialog and reads the texts of the confirmation
 * that follows. The user is saved as non-VIP before the trading screen opens. The texts are joined
 * into one string so that a failed check prints everything that was shown.
 */
package com.bradabex.hongbao.trading;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The sell confirmation of a large order: 100000 gems at 100000 make 10000000000 gold, past the
 * int range, and the fee is a thousandth of that.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingSellConfirmTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void sellConfirmShowsLargeAmountAndFee() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("trading-large");
        // The stored user is changed and saved before the screen opens, so the screen starts from
        // is_vip 0.
        User user = UserManager.getUser();
        user.setIs_vip(0);
        UserManager.saveUser(user);
        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        assertTrue(AppDriver.waitFor(() -> driver.find("trading_tv_header_now_price") != null, 8000));

        // The sell dialog counts as open once its count-add control exists.
        driver.tap("main_view_trading_sell");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_trading_count_add") != null, 5000));
        ((EditText) driver.find("main_ret_dialog_trading_price_input")).setText("100000");
        ((EditText) driver.find("main_ret_dialog_trading_count_input")).setText("100000");
        // Submitting the entered values brings up the confirmation, which the next line waits for.
        driver.tap("main_rfl_dialog_trading_button");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("确认卖出"), 5000));
        // The joined texts also serve as the assertion message, so a failure shows what appeared
        // on screen.
        String shown = String.join("|", driver.texts());
        // 100000 × 100000 = 10000000000, well above the int limit of 2147483647, so the full
        // figure only shows if the amount is not held in an int.
        assertTrue(shown, shown.contains("金额：10000000000金币"));
        // The fee is a thousandth of the amount: 10000000000 / 1000 = 10000000.
        assertTrue(shown, shown.contains("手续费：10000000金币"));
    }
}
