package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone bind screen's refusals: the phone already bound, an empty phone, a wrong SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneRulesTest {
    private static final String PHONE = "13100131000";
    private static final String OTHER = "13100131001";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void refusesBadInput() throws Exception {
        String token = AppDriver.post("user/login", "login_type=9&wx_code=bind-rules", null)
                .getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=2", null);
        AppDriver.post("user/bindPhone", "bind_type=1&phone=" + PHONE + "&code=" + sentCodes().get(PHONE), token);

        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("bind-rules");
        ARouter.getInstance().build("/mine/bind/phone").navigation();
        Activity bind = driver.opens(BindPhoneActivity.class);

        // the phone already bound: no code is sent
        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> "请修改手机号".equals(toast()), 3000));
        assertFalse(sentCodes().containsKey(PHONE));

        // no phone
        ((EditText) driver.find("account_et_captcha_phone")).setText("");
        driver.find("mine_tv_bind_phone_now").performClick();
        assertTrue(AppDriver.waitFor(() -> "手机号不能为空".equals(toast()), 3000));

        // a wrong code: the server's refusal is shown, nothing is bound, the screen stays
        ((EditText) driver.find("account_et_captcha_phone")).setText(OTHER);
        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> sentCodes().containsKey(OTHER), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(sentCodes().get(OTHER).equals("000000") ? "111111" : "000000");
        driver.find("mine_tv_bind_phone_now").performClick();
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(toast()), 5000));
        assertEquals(PHONE, UserManager.getUser().getMobile());
        assertFalse(bind.isFinishing());
    }

    /** The latest toast's text (ToastUtils shows it in the toast's own message view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            TextView view = toast.getView().findViewById(android.R.id.message);
            text = view != null ? view.getText() : null;
        }
        return text == null ? null : text.toString();
    }

    /** The server's phone → last SMS code (apiserver.State.smsCodes). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> sentCodes() {
        try {
            Field server = AppDriver.class.getDeclaredField("server");
            server.setAccessible(true);
            Object api = server.get(null);
            Field state = api.getClass().getDeclaredField("state");
            state.setAccessible(true);
            Object st = state.get(api);
            Field codes = st.getClass().getDeclaredField("smsCodes");
            codes.setAccessible(true);
            return (Map<String, String>) codes.get(st);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
