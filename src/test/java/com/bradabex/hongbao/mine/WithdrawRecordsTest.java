/*
 * Creates two withdrawals through the API: package 1 with pay type 2 and package 2 with pay type
 * 1. It then edits the server's stored records so that index 1 is paid and index 0 is refused, and
 * opens the records list from the withdraw page's toolbar. Clicking list position 1 must show the
 * arrival notice with the Alipay image, which its button closes. Clicking position 0 must show the
 * refusal message.
 */
package com.bradabex.hongbao.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The withdrawal records: a paid Alipay withdrawal opens the Alipay arrival notice, a refused one
 * tells the user to ask the service.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void paidRecordShowsArrivalNoticeRefusedOneTheReason() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-withdraw-records");
        AppDriver.idle(1000);
        driver.follow();
        MineSetup.user().put("money", 5.0);
        AppDriver.post("withdraw/apply", "package_id=1&pay_type=2", token);
        AppDriver.post("withdraw/apply", "package_id=2&pay_type=1", token);
        // the pay service paid the first (Alipay) withdrawal and refused the second
        List<Map<String, Object>> withdrawals = AppDriver.<Map<String, List<Map<String, Object>>>>serverField("records")
                .get(UserManager.getUserId() + ":withdraw");
        // Status 1 on this entry leads to the arrival notice, and status 2 on the other leads to
        // the refusal message checked below.
        withdrawals.get(1).put("status", 1);
        withdrawals.get(0).put("status", 2);

        ARouter.getInstance().build("/mine/withdraw").navigation(driver.current());
        driver.opens(WithdrawActivity.class);
        driver.tap("base_toolbar_text_right");
        // The toolbar's right text opens the records page straight away, so it is asserted without
        // waiting.
        assertTrue(driver.current() instanceof WithdrawListActivity);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // Waiting for position 1 makes sure both rows are laid out before either is clicked.
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 8000));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mine_cl_withdraw_record).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_iv_withdraw_arrival_notice_bg") != null, 3000));
        // getCreatedFromResId tells which drawable resource the image came from, so the notice is
        // checked for the Alipay variant.
        assertEquals(R.mipmap.main_ic_withdraw_alipay_to_account,
                shadowOf(((ImageView) driver.find("main_iv_withdraw_arrival_notice_bg")).getDrawable()).getCreatedFromResId());
        driver.tap("main_tv_withdraw_arrival_notice_know");
        // The notice must be gone before the next row is clicked, so that the refusal message is
        // not hidden behind it.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_iv_withdraw_arrival_notice_bg") == null, 3000));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_cl_withdraw_record).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("提现未通过审核，请联系客服了解详情"), 3000));
    }
}
