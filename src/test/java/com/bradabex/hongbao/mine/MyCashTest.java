/*
 * Checks the wallet's cash tab against server data. The test sets the server-side user's money to
 * 5.0, posts a withdrawal, then opens the wallet from the mine tab's cash label. The helpers chain
 * together: cash finds the MyCashFragment that has a view, list takes its recycler view, rows
 * reads the adapter items, and record picks the first TurnoverGold. text reads a view inside a
 * given row. cash and list return null while no such fragment view exists.
 */
package com.bradabex.hongbao.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.bradabex.hongbao.module.mine.ui.fragment.MyCashFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My cash (MyCashFragment): the mine tab's cash entry opens the wallet on its cash tab, which shows
 * the server's balance and money records (here a withdrawal); its withdraw button opens withdrawing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCashTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void cashTabShowsBalanceAndRecordsThenWithdraws() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-cash");
        AppDriver.idle(1000);
        driver.follow();
        // Writes the balance straight into the server's user map before withdrawing, so the
        // withdrawal has funds to draw on.
        MineSetup.user().put("money", 5.0);
        // a withdrawal of the 0.3 yuan package through the server leaves 4.7 and a money record
        AppDriver.post("withdraw/apply", "package_id=1&pay_type=1", token);

        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        // Idle so the tab's views exist before the cash label is clicked.
        AppDriver.idle(1000);
        main.findViewById(R.id.mine_tv_my_cash_label).performClick();
        driver.opens(MyWalletActivity.class);
        // Polls until the money record has loaded, since only a TurnoverGold row satisfies record.
        assertTrue(AppDriver.waitFor(() -> record(driver) != null, 8000));
        assertEquals("提现", record(driver).getTitle());
        assertEquals("-", record(driver).getNum_sign());
        // Money is a double, so it is compared within 1e-9.
        assertEquals(0.3, record(driver).getMoney(), 1e-9);
        // Row 0 shows the balance with two decimals, so 5.0 minus 0.3 is shown as 4.70.
        assertEquals("4.70", text(driver, 0, R.id.mine_tv_my_wallet_money));

        // The withdraw button is inside the balance row at position 0.
        list(driver).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_rtv_my_wallet_withdraw).performClick();
        driver.opens(WithdrawActivity.class);
    }

    private static MyCashFragment cash(AppDriver driver) {
        for (Fragment f : ((MyWalletActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped because list reads the recycler from that view.
            if (f instanceof MyCashFragment && f.getView() != null) {
                return (MyCashFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView list(AppDriver driver) {
        MyCashFragment f = cash(driver);
        return f == null ? null : f.getView().findViewById(R.id.base_recycler_view);
    }

    private static List<Object> rows(AppDriver driver) {
        return AppDriver.rows(list(driver));
    }

    /**
     * Scans the rows in order and returns the first TurnoverGold, passing over rows of other
     * types.
     */
    private static TurnoverGold record(AppDriver driver) {
        for (Object row : rows(driver)) {
            if (row instanceof TurnoverGold) {
                return (TurnoverGold) row;
            }
        }
        return null;
    }

    private static String text(AppDriver driver, int position, int id) {
        // The wait's result is not checked, so if the holder never appears the lookup on the next
        // line is what fails.
        AppDriver.waitFor(() -> list(driver).findViewHolderForAdapterPosition(position) != null, 3000);
        return ((TextView) list(driver).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
