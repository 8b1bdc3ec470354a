/*
 * Drives the bind-phone screen through three inputs it must refuse, against the test server
 * started once for the class. Before any screen opens, a WeChat login with the code "bind-rules"
 * gets PHONE bound through direct server posts, and the same name is then passed to
 * launchLoggedIn. The final check that the stored user still has PHONE depends on that earlier
 * bind. Each refusal is seen as a toast within a polling timeout.
 */
package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone bind screen's refusals: the phone already bound, an empty phone, a wrong SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneRulesTest {
    /**
     * Already bound before the screen opens, so sending a code to it must be refused.
     */
    private static final String PHONE = "13100131000";
    /**
     * Unbound, so a code really is sent to it and only the typed code is wrong.
     */
    private static final String OTHER = "13100131001";

    @BeforeClass
    public static void server() {
        // Runs once before the test, so the direct posts below reach a running server.
        AppDriver.startServer();
    }

    @Test
    public void refusesBadInput() throws Exception {
        String token = AppDriver.post("user/login", "login_type=9&wx_code=bind-rules", null)
                .getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=2", null);
        // The code is read back from AppDriver.smsCodes(), which holds the codes the server
        // issued, keyed by phone.
        AppDriver.post("user/bindPhone", "bind_type=1&phone=" + PHONE + "&code=" + AppDriver.smsCodes().get(PHONE), token);

        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("bind-rules");
        ARouter.getInstance().build("/mine/bind/phone").navigation();
        Activity bind = driver.opens(BindPhoneActivity.class);

        // the phone already bound: no code is sent
        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> "请修改手机号".equals(AppDriver.toast()), 3000));
        // This relies on the code the bind above used no longer being listed for PHONE, so an
        // entry here would mean the tap sent a new one.
        assertFalse(AppDriver.smsCodes().containsKey(PHONE));

        // no phone
        ((EditText) driver.find("account_et_captcha_phone")).setText("");
        driver.find("mine_tv_bind_phone_now").performClick();
        assertTrue(AppDriver.waitFor(() -> "手机号不能为空".equals(AppDriver.toast()), 3000));

        // a wrong code: the server's refusal is shown, nothing is bound, the screen stays
        ((EditText) driver.find("account_et_captcha_phone")).setText(OTHER);
        driver.find("account_captcha_view_send").performClick();
        // Sending goes through the server, so the test polls up to 5000 ms for OTHER's code to
        // appear before typing anything.
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(OTHER), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(OTHER).equals("000000") ? "111111" : "000000");
        driver.find("mine_tv_bind_phone_now").performClick();
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(AppDriver.toast()), 5000));
        // The user still has PHONE, so OTHER was not bound despite the tap.
        assertEquals(PHONE, UserManager.getUser().getMobile());
        assertFalse(bind.isFinishing());
    }
}
