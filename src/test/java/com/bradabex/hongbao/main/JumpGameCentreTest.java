/*
 * Logs a user in, sets the money field of MineSetup.user() to 5.0, and goes from the main screen's
 * tab 2 through the wallet to the withdraw screen. Clicking the second package in the normal list
 * must bring up the withdraw dialog with a 去完成 button. Tapping that button must open
 * GameCenterActivity. The first child of its root layout must be shown as an ImageView that has a
 * drawable.
 */
package com.bradabex.hongbao.main;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.mine.MineSetup;
import com.bradabex.hongbao.module.main.ui.activity.GameCenterActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A withdraw package's jump (app/AppMessageHandler): the 5 yuan package asks for a game-centre
 * reward first; its task dialog's "去完成" follows the package's jump page 9 to the game centre,
 * whose jump row shows its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpGameCentreTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void withdrawTaskOpensTheGameCentre() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("jump-withdraw");
        MineSetup.user().put("money", 5.0);
        MainActivity main = AppDriver.running(MainActivity.class);
        // Tab indices count from zero, so 2 is the third tab; its cash label then opens the
        // wallet.
        AppDriver.mainTab(main, 2);
        main.findViewById(R.id.mine_tv_my_cash_label).performClick();
        driver.opens(MyWalletActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("mine_rtv_my_wallet_withdraw") != null, 8000));
        driver.tap("mine_rtv_my_wallet_withdraw");
        driver.opens(WithdrawActivity.class);

        RecyclerView normal = (RecyclerView) driver.find("mine_rv_withdraw_normal");
        // Adapter position 1 is the second package; its view holder stays null until the list lays
        // it out, hence the poll.
        assertTrue(AppDriver.waitFor(() -> normal.findViewHolderForAdapterPosition(1) != null, 8000));
        normal.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> driver.find("mine_tv_common_withdraw_dialog_btn") != null
                && "去完成".equals(((TextView) driver.find("mine_tv_common_withdraw_dialog_btn")).getText().toString()), 5000));
        driver.tap("mine_tv_common_withdraw_dialog_btn");
        driver.opens(GameCenterActivity.class);
        // its jump row is the server's banner picture, loaded and shown
        ViewGroup rows = (ViewGroup) driver.find("main_ll_game_center_root");
        // The first row is cast to ImageView, and its drawable stays null until the picture is
        // set, so the check polls for up to eight seconds.
        assertTrue(AppDriver.waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).isShown()
                && ((ImageView) rows.getChildAt(0)).getDrawable() != null, 8000));
    }
}
