/*
 * Opens the member centre and checks the service dialog. After login it waits for the member title
 * loaded from the server, taps the service icon, checks the full contact line, then clicks it and
 * reads the system clipboard. The clipboard must hold only the contact value, without the label
 * shown before it in the dialog.
 */
package com.bradabex.hongbao.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.mine.ui.activity.MemberCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The service dialog: the member centre's service button shows the contact the server gave
 * (user/vipInfo kf_contact); tapping it copies it to the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDialogTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void contactIsShownAndCopied() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("mine-service");
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/member/center").navigation(driver.current());
        driver.opens(MemberCenterActivity.class);
        // The title appears only after the member data has arrived, so waiting for it (up to 8000
        // ms) keeps the service tap from running on a half-loaded page.
        assertTrue(AppDriver.waitFor(() -> "月度会员".equals(((TextView) driver.find("mine_tv_member_title")).getText().toString()), 8000));

        driver.tap("mine_iv_member_center_service");
        // The dialog is built on the tap, so its contact view is polled for until it exists.
        assertTrue(AppDriver.waitFor(() -> driver.find("mine_tv_service_contact") != null, 3000));
        TextView contact = (TextView) driver.find("mine_tv_service_contact");
        assertEquals("微信/QQ/联系电话：hongbao_kefu", contact.getText().toString());

        contact.performClick();
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The click copies only "hongbao_kefu", not the whole displayed line with its label.
        assertEquals("hongbao_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
